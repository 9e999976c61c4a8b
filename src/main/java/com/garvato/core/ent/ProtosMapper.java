package com.garvato.core.ent;

import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each registered message class to its (max, min) type, so that a received body can be
 * decoded by the class registered for its type.
 */
public class ProtosMapper {
    /**
     * A concurrent map lets add and newProtocol run on different threads. There is one class per
     * (max, min) pair, and a later add for the same pair replaces the earlier class.
     */
    private static final Map<Long, Class<? extends EntProtocolAdapter>> CLASSES = new ConcurrentHashMap<>();

    /**
     * Each class needs a public no-argument constructor, which gives its types.
     */
    @SafeVarargs
    public static void add(Class<? extends EntProtocolAdapter>... classes) {
        for (Class<? extends EntProtocolAdapter> clz : classes) {
            // An instance is built only to read its types. If a constructor fails, the loop stops,
            // and the classes added before it stay registered.
            EntProtocolAdapter protocol = create(clz);
            CLASSES.put(key(protocol.getMaxType(), protocol.getMinType()), clz);
        }
    }

    /**
     * A new instance of the class registered for the type, or null for a type never registered.
     */
    public static EntProtocolAdapter newProtocol(Uint32 maxType, Uint32 minType) {
        Class<? extends EntProtocolAdapter> clz = CLASSES.get(key(maxType, minType));
        return clz == null ? null : create(clz);
    }

    private static long key(Uint32 maxType, Uint32 minType) {
        // Both halves are 0..4294967295, so they never overlap. For example, max 1 and min 2 give
        // 0x100000002.
        return maxType.longValue() << 32 | minType.longValue();
    }

    private static EntProtocolAdapter create(Class<? extends EntProtocolAdapter> clz) {
        try {
            // Each call yields a fresh instance, so decoded fields never carry over between
            // messages.
            return clz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clz.getName(), e);
        }
    }
}
