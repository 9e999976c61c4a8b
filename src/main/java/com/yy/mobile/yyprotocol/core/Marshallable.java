package com.yy.mobile.yyprotocol.core;

/**
 * A structure embedded in a message, written and read in one fixed field order.
 */
public interface Marshallable {
    /**
     * marshall and unmarshall must use the same field order, because nothing marks where one field
     * ends.
     */
    void marshall(Pack pk);

    void unmarshall(Unpack up);
}
