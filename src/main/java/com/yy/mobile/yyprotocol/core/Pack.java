/*
 * Appends values to a growing little-endian buffer. Each push returns the same Pack so calls
 * chain, and toBytes copies out only the bytes written so far.
 */
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Writes a message body: integers little-endian at their width, a boolean as one byte, a string
 * as a 2-byte length followed by its UTF-8 bytes.
 */
public class Pack {
    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

    public Pack push(Uint32 value) {
        // The cast keeps the low 32 bits, so 3000000000 writes the same four bytes as its unsigned
        // value.
        room(4).putInt((int) value.longValue());
        return this;
    }

    public Pack push(Uint8 value) {
        room(1).put(value.byteValue());
        return this;
    }

    public Pack push(boolean value) {
        room(1).put((byte) (value ? 1 : 0));
        return this;
    }

    public Pack push(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes rather than characters: "é" writes a length of 2 followed
        // by two bytes.
        room(2 + bytes.length).putShort((short) bytes.length).put(bytes);
        return this;
    }

    public byte[] toBytes() {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    private ByteBuffer room(int size) {
        if (buffer.remaining() < size) {
            // The new capacity is double the old one, or exactly what is needed if that is larger;
            // flip then put copies across only the bytes already written.
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + size))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            buffer = bigger.put(buffer);
        }
        return buffer;
    }
}
