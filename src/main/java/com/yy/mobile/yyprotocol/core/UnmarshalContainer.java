package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

/**
 * Reads what MarshalContainer writes, adding each entry to the map or collection handed in.
 */
public class UnmarshalContainer {

    public static void unmarshalMapStringString(Unpack up, Map<String, String> map) {
        // The count is read as unsigned, and a count of 0 reads nothing. Entries are added to
        // whatever the map already holds.
        for (long i = up.popUint32().longValue(); i > 0; i--) {
            // The key is popped before its value, matching the write order. A repeated key
            // replaces the earlier value.
            String key = up.popString();
            map.put(key, up.popString());
        }
    }

    public static void unmarshalMapUint8Uint32(Unpack up, Map<Uint8, Uint32> map) {
        for (long i = up.popUint32().longValue(); i > 0; i--) {
            Uint8 key = up.popUint8();
            map.put(key, up.popUint32());
        }
    }

    /**
     * Each element is a new instance of elementClass, which needs a public no-argument
     * constructor, filled through its own unmarshall.
     */
    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack up, Collection<T> col,
                                                                         Class<T> elementClass) {
        for (long i = up.popUint32().longValue(); i > 0; i--) {
            T element;
            try {
                // This needs a fresh instance per element. On failure, the elements before it stay
                // in col.
                element = elementClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + elementClass.getName(), e);
            }
            // The element reads its own fields. A mismatch with its marshall shifts every later
            // read.
            element.unmarshall(up);
            col.add(element);
        }
    }
}
