package com.yy.mobile.yyprotocol.core;

/**
 * An unsigned 8-bit value; only the low 8 bits of the given int are kept.
 */
public class Uint8 {
    private final int value;

    public Uint8(int value) {
        // Only the low 8 bits are kept, so -1 becomes 255 and 256 becomes 0.
        this.value = value & 0xFF;
    }

    public byte byteValue() {
        return (byte) value;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by value, so a freshly built Uint8 finds an existing map key.
        return o instanceof Uint8 && ((Uint8) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
