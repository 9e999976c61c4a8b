/*
 * Checks that MulQuerySessionInfoArg copies its Uint32 sets and list into fields of Long values
 * read as unsigned, and keeps its map. The second test shows that null or empty collections become
 * empty fields while a null map stays null.
 */
package com.yy.mobile.liveapi.multiplelive.event;

import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MulQuerySessionInfoArgTest {

    @Test
    public void slotIdsAreWidenedUnsigned() {
        // Uint32(-2) holds the bits of 2^32 - 2, so it reads back as 4294967294. 2147483648 is
        // past the largest int and comes back unchanged. The list keeps its order and its repeated
        // 5.
        MulQuerySessionInfoArg arg = new MulQuerySessionInfoArg(
                new HashSet<>(Collections.singletonList(new Uint32(-2))),
                new HashSet<>(Collections.singletonList(new Uint32(3))),
                new HashSet<>(Collections.singletonList(new Uint32(2147483648L))),
                Arrays.asList(new Uint32(5), new Uint32(4294967295L), new Uint32(5)),
                Collections.singletonMap("k", "v"));
        assertEquals(Collections.singleton(4294967294L), arg.vtrInvalidateSlot);
        assertEquals(Collections.singleton(3L), arg.vtrInvalidateAudioSlot);
        assertEquals(Collections.singleton(2147483648L), arg.vtrInvalidateVideoSlot);
        assertEquals(Arrays.asList(5L, 4294967295L, 5L), arg.vtrCurrentSlotInfo);
        assertEquals("v", arg.extendInfo.get("k"));
    }

    @Test
    public void nullOrEmptyInputsGiveEmptyFields() {
        MulQuerySessionInfoArg arg = new MulQuerySessionInfoArg(null, new HashSet<Uint32>(), null,
                Collections.<Uint32>emptyList(), null);
        assertTrue(arg.vtrInvalidateSlot.isEmpty());
        assertTrue(arg.vtrInvalidateAudioSlot.isEmpty());
        assertTrue(arg.vtrInvalidateVideoSlot.isEmpty());
        assertTrue(arg.vtrCurrentSlotInfo.isEmpty());
        // Unlike the collections, a null extendInfo is not replaced with an empty map.
        assertNull(arg.extendInfo);
    }
}
