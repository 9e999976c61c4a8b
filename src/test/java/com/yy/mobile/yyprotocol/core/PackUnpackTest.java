/*
 * Checks the byte layout Pack writes and that Unpack reads the same values back in the same order.
 * Uint32 takes four little-endian bytes, Uint8 one byte, and a boolean one byte. A string is a
 * two-byte little-endian length followed by its UTF-8 bytes. Containers are written as a Uint32
 * count followed by their entries.
 */
package com.yy.mobile.yyprotocol.core;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PackUnpackTest {

    @Test
    public void layoutIsLittleEndianWithLengthPrefixedUtf8() {
        byte[] bytes = new Pack().push(new Uint32(0x01020304)).push(new Uint8(0x1FF)).push(true).push("é")
                .push(new Uint32(-1)).toBytes();
        // Trace: 0x01020304 gives 4,3,2,1; Uint8 keeps 0xFF; true gives 1; é is two UTF-8 bytes,
        // so the length is 2,0 followed by C3 A9; Uint32(-1) gives four 0xFF bytes.
        assertArrayEquals(new byte[]{4, 3, 2, 1, (byte) 0xFF, 1, 2, 0, (byte) 0xC3, (byte) 0xA9, -1, -1, -1, -1}, bytes);

        Unpack up = new Unpack(bytes);
        assertEquals(new Uint32(0x01020304), up.popUint32());
        // Only the low 8 bits of 0x1FF are kept, so 255 reads back.
        assertEquals(new Uint8(255), up.popUint8());
        assertTrue(up.popBoolean());
        assertEquals("é", up.popString());
        // The all-ones value reads back unsigned as 2^32 - 1.
        assertEquals(4294967295L, up.popUint32().longValue());
    }

    @Test
    public void packGrowsPastItsFirstBuffer() {
        StringBuilder text = new StringBuilder();
        // 300 ASCII letters; the Uint32 read after the string checks that nothing shifts when Pack
        // grows.
        for (int i = 0; i < 300; i++) {
            text.append((char) ('a' + i % 26));
        }
        Unpack up = new Unpack(new Pack().push(new Uint32(7)).push(text.toString()).push(new Uint32(8)).toBytes());
        assertEquals(7, up.popUint32().longValue());
        assertEquals(text.toString(), up.popString());
        assertEquals(8, up.popUint32().longValue());
    }

    @Test
    public void containersAreCountThenEntries() {
        Map<Uint8, Uint32> switches = new LinkedHashMap<>();
        switches.put(new Uint8(1), new Uint32(0));
        switches.put(new Uint8(2), new Uint32(1));
        Pack pk = new Pack();
        MarshalContainer.marshalMapUint8Uint32(pk, switches);
        // The count of 2 takes four bytes, then each entry is a one-byte key and a four-byte
        // value, in the LinkedHashMap's insertion order.
        assertArrayEquals(new byte[]{2, 0, 0, 0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0}, pk.toBytes());

        Map<Uint8, Uint32> read = new LinkedHashMap<>();
        read.put(new Uint8(3), new Uint32(3));
        UnmarshalContainer.unmarshalMapUint8Uint32(new Unpack(pk.toBytes()), read);
        // Unmarshalling adds to the given map rather than clearing it, so the entry that was
        // already there is kept alongside the two that were read.
        assertEquals(3, read.size());
        assertEquals(new Uint32(1), read.get(new Uint8(2)));
    }
}
