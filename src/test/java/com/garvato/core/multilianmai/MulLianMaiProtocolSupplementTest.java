/*
 * Checks the queue messages' wire layout in two ways: each request body is compared with one
 * packed by hand, and hand-packed reply and notify bodies are decoded and their fields checked. It
 * borrows u, ext, bytes, decode and the one-entry EXT map from the cross-channel test. The element
 * and queueInfo helpers build bodies used both as expected bytes and as decoder input.
 */
package com.garvato.core.multilianmai;

import com.garvato.core.multilianmai.MulLianMaiProtocolSupplement.*;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;

import org.junit.Test;

import static com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocolTest.EXT;
import static com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocolTest.bytes;
import static com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocolTest.decode;
import static com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocolTest.ext;
import static com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocolTest.u;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MulLianMaiProtocolSupplementTest {

    /** A queue element as the server packs it, its true-love info inline after noble. */
    static Pack element(Pack pk, long uid, String nick) {
        // The element's fields in order are uid, position and noble, then the true-love info as
        // level, fans level, url, medal and its own map, matching how the propose request below
        // fills them.
        ext(pk.push(u(uid)).push(u(2)).push(u(3)).push(u(4)).push(u(5)).push("url").push("medal"));
        // Then come the nick, the head url formed as nick plus ".png", and the element's own map,
        // so one element holds two maps.
        return ext(pk.push(nick).push(nick + ".png"));
    }

    /**
     * Checks the fields element writes except position, the true-love level and url.
     */
    static void assertElement(LianmaiQueueElement element, long uid, String nick) {
        assertEquals(uid, element.uid.longValue());
        assertEquals(u(3), element.noble);
        assertEquals(u(5), element.mTlInfo.fansLevel);
        assertEquals("medal", element.mTlInfo.medal);
        assertEquals(EXT, element.mTlInfo.extendInfo);
        assertEquals(nick, element.nick);
        assertEquals(nick + ".png", element.headUrl);
        assertEquals(EXT, element.extendInfo);
    }

    @Test
    public void requestsWriteTheirFieldsInWireOrder() {
        PQueueLianMaiQueryAuthReq auth = new PQueueLianMaiQueryAuthReq();
        auth.imei = "imei";
        auth.sessionId = "s";
        // Session precedes imei on the wire even though the test sets imei first; the trailing 0
        // is the same four bytes as an empty map's count.
        assertArrayEquals(new Pack().push("s").push("imei").push(u(0)).toBytes(), bytes(auth));

        PQueueProposeReq propose = new PQueueProposeReq();
        propose.uid = u(1);
        propose.sessionId = "s";
        propose.element.uid = u(1);
        propose.element.position = u(2);
        propose.element.noble = u(3);
        propose.element.mTlInfo.level = u(4);
        propose.element.mTlInfo.fansLevel = u(5);
        propose.element.mTlInfo.url = "url";
        propose.element.mTlInfo.medal = "medal";
        propose.element.mTlInfo.extendInfo.putAll(EXT);
        propose.element.nick = "nick";
        propose.element.headUrl = "nick.png";
        propose.element.extendInfo.putAll(EXT);
        propose.extendInfo.putAll(EXT);
        // The body is uid, session, the element, then the request's own map, three maps in all.
        assertArrayEquals(ext(element(new Pack().push(u(1)).push("s"), 1, "nick")).toBytes(), bytes(propose));

        PQueueCancelReq cancel = new PQueueCancelReq();
        cancel.uid = u(3000000000L);
        cancel.sessionId = "s";
        cancel.extendInfo.putAll(EXT);
        // 3000000000 lies above the signed int range, so this checks that the uid survives as four
        // unsigned bytes.
        assertArrayEquals(ext(new Pack().push(u(3000000000L)).push("s")).toBytes(), bytes(cancel));

        PQueueListQueryReq query = new PQueueListQueryReq();
        query.sessionId = "s";
        assertArrayEquals(new Pack().push("s").push(u(0)).toBytes(), bytes(query));

        PQueueAnchorAgreeReq agree = new PQueueAnchorAgreeReq();
        agree.uid = u(7);
        agree.seat = u(2);
        agree.sessionId = "s";
        assertArrayEquals(new Pack().push(u(7)).push(u(2)).push("s").push(u(0)).toBytes(), bytes(agree));

        PQueueAnchorRejectReq reject = new PQueueAnchorRejectReq();
        reject.uid = u(7);
        reject.sessionId = "s";
        assertArrayEquals(new Pack().push(u(7)).push("s").push(u(0)).toBytes(), bytes(reject));

        PQueueConfirmLianmaiReq confirm = new PQueueConfirmLianmaiReq();
        confirm.seat = u(2);
        confirm.sessionId = "s";
        confirm.token = "t";
        // Here the seat leads, ahead of session and token.
        assertArrayEquals(new Pack().push(u(2)).push("s").push("t").push(u(0)).toBytes(), bytes(confirm));
    }

    @Test
    public void repliesReadResultThenTheirFields() {
        PQueueLianMaiQueryAuthRsp auth = decode(new PQueueLianMaiQueryAuthRsp(),
                ext(new Pack().push(u(PQueueLianMaiQueryAuthRspCode.NOT_BIND_PHONE)).push("s")));
        // Replies lead with a Uint32 result, and NOT_BIND_PHONE reads back as 3.
        assertEquals(u(3), auth.result);
        assertEquals("s", auth.sessionId);
        assertEquals(EXT, auth.extendInfo);

        PQueueProposeRsp propose = decode(new PQueueProposeRsp(),
                ext(element(new Pack().push(u(LianMaiQueueRetCode.QUEUE_IS_FULL)), 8, "nick").push("s")));
        // In the propose reply the element comes before the session, whereas in the request the
        // session precedes it.
        assertEquals(u(2), propose.result);
        assertElement(propose.element, 8, "nick");
        assertEquals("s", propose.sessionId);
        assertEquals(EXT, propose.extendInfo);

        PQueueCancelRsp cancel = decode(new PQueueCancelRsp(), ext(new Pack().push(u(0)).push(u(9)).push("s")));
        assertEquals(u(9), cancel.uid);
        assertEquals("s", cancel.sessionId);

        PQueueAnchorAgreeRsp agree = decode(new PQueueAnchorAgreeRsp(), ext(new Pack().push(u(101)).push(u(9)).push("s")));
        // A nonzero result such as 101 still leaves the remaining fields readable.
        assertEquals(u(101), agree.result);
        assertEquals(u(9), agree.uid);
        assertEquals(EXT, agree.extendInfo);

        PQueueAnchorRejectRsp reject = decode(new PQueueAnchorRejectRsp(), ext(new Pack().push(u(0)).push(u(9)).push("s")));
        assertEquals(u(9), reject.uid);
        assertEquals("s", reject.sessionId);

        // The notify also leads with a Uint32, left unchecked, before the seat.
        PQueueAnchorOpNotify op = decode(new PQueueAnchorOpNotify(), ext(new Pack().push(u(0)).push(u(3)).push("s")));
        assertEquals(u(3), op.seat);
        assertEquals("s", op.sessionId);
        assertEquals(EXT, op.extendInfo);

        PQueueConfirmLianmaiRsp confirm = decode(new PQueueConfirmLianmaiRsp(), ext(new Pack().push(u(10)).push("s")));
        assertEquals(u(10), confirm.result);
        assertEquals("s", confirm.sessionId);
    }

    static Pack queueInfo(Pack pk) {
        // Anchor uid, the inner session, then a count of 2 for the two elements that follow, the
        // layout MarshalContainer uses for collections.
        pk.push(u(77)).push("inner").push(u(2));
        element(pk, 1, "a");
        element(pk, 2, "b");
        // isFull goes in as one byte, followed by the queue's own map.
        return ext(pk.push(true));
    }

    static void assertQueueInfo(LianmaiQueueInfo info) {
        assertEquals(u(77), info.anchorUid);
        assertEquals("inner", info.sessionId);
        assertEquals(2, info.members.size());
        for (LianmaiQueueElement member : info.members) {
            // The nick is chosen by uid, so the check holds in whatever order the members come
            // back.
            assertElement(member, member.uid.longValue(), member.uid.longValue() == 1 ? "a" : "b");
        }
        assertTrue(info.isFull);
        assertEquals(EXT, info.extendInfo);
    }

    @Test
    public void listNotifyAndQueryCarryTheQueue() {
        PQueueListNotify notify = decode(new PQueueListNotify(),
                ext(queueInfo(new Pack().push(u(10)).push(u(3000000000L)).push("outer"))));
        assertEquals(u(10), notify.topCid);
        // A sub cid above the signed int range has to read back unsigned.
        assertEquals(3000000000L, notify.subCid.longValue());
        assertEquals("outer", notify.sessionId);
        assertQueueInfo(notify.info);
        assertEquals(EXT, notify.extendInfo);

        // The query reply carries no top or sub cid and leads with a result.
        PQueueListQueryRsp query = decode(new PQueueListQueryRsp(), ext(queueInfo(new Pack().push(u(0)).push("outer"))));
        assertEquals("outer", query.sessionId);
        assertQueueInfo(query.info);
        assertEquals(EXT, query.extendInfo);
    }
}
