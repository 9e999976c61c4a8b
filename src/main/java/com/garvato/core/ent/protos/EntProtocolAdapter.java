package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * Base of every message: its (max, min) type pair names it on the wire. A request overrides
 * toString(ByteString) to write its body, a reply or notify overrides unString(ByteString) to
 * read it; the direction a message does not travel is left empty.
 */
public class EntProtocolAdapter {
    private final Uint32 maxType;
    private final Uint32 minType;

    /**
     * The types are fixed here. ProtosMapper reads them from a new instance, so the no-argument
     * constructors of subclasses must pass them.
     */
    public EntProtocolAdapter(Uint32 maxType, Uint32 minType) {
        this.maxType = maxType;
        this.minType = minType;
    }

    public Uint32 getMaxType() {
        return maxType;
    }

    public Uint32 getMinType() {
        return minType;
    }

    /**
     * By default nothing is written, and bs keeps what it held, which for a new ByteString is zero
     * bytes.
     */
    public void toString(ByteString bs) {
    }

    /**
     * By default nothing is read, and every field keeps its initial value.
     */
    public void unString(ByteString bs) {
    }
}
