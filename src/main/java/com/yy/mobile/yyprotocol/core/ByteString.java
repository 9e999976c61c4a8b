package com.yy.mobile.yyprotocol.core;

/**
 * Holds the body bytes of one message: a request writes them, a reply is read from them.
 */
public class ByteString {
    /**
     * The array starts empty, so a message that writes nothing yields zero bytes.
     */
    private byte[] bytes = new byte[0];

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        // The array itself is kept, not a copy.
        this.bytes = bytes;
    }
}
