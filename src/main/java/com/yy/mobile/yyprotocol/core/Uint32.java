/*
 * Holds the low 32 bits of its input in a long, with value equality and hashing so instances can
 * serve as map keys and assertion operands.
 */
package com.yy.mobile.yyprotocol.core;

/**
 * An unsigned 32-bit value, 0 to 4294967295.
 */
public class Uint32 {
    private final long value;

    public Uint32(int value) {
        // An int is sign-extended to long and then masked, so -1 becomes 4294967295.
        this.value = value & 0xFFFFFFFFL;
    }

    public Uint32(long value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public long longValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
