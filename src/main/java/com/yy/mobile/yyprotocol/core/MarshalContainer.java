/*
 * Each method writes the count through Pack as a Uint32, then the entries in the map's or
 * collection's own iteration order. UnmarshalContainer reads them back in the same order.
 */
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

/**
 * Writes a map or collection as a 4-byte count followed by its entries.
 */
public class MarshalContainer {

    public static void marshalMapStringString(Pack pk, Map<String, String> map) {
        pk.push(new Uint32(map.size()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            pk.push(entry.getKey()).push(entry.getValue());
        }
    }

    public static void marshalMapUint8Uint32(Pack pk, Map<Uint8, Uint32> map) {
        // A one-entry map of Uint8 to Uint32 therefore takes 4 + 1 + 4 = 9 bytes.
        pk.push(new Uint32(map.size()));
        for (Map.Entry<Uint8, Uint32> entry : map.entrySet()) {
            pk.push(entry.getKey()).push(entry.getValue());
        }
    }

    public static void marshalColMarshallable(Pack pk, Collection<? extends Marshallable> col) {
        pk.push(new Uint32(col.size()));
        for (Marshallable element : col) {
            element.marshall(pk);
        }
    }
}
