package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads a message body in the layout that Pack writes; each pop advances past what it read.
 */
public class Unpack {
    private final ByteBuffer buffer;

    public Unpack(byte[] bytes) {
        // The array is wrapped without copying. Reading past its end throws
        // BufferUnderflowException.
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public Uint32 popUint32() {
        // getInt is signed and Uint32 masks it. For example, 00 5e d0 b2 reads as -1294967296 and
        // yields 3000000000.
        return new Uint32(buffer.getInt());
    }

    public Uint8 popUint8() {
        // The signed byte is masked by Uint8, so ff gives 255.
        return new Uint8(buffer.get());
    }

    public boolean popBoolean() {
        return buffer.get() != 0;
    }

    public String popString() {
        // The mask reads the length unsigned, as 0..65535.
        byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
