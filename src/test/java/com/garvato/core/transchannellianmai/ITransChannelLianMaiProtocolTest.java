/*
 * Pins the cross-channel messages to their wire layout and log text. Registration must map each
 * consecutive min type to its class, and request bodies must equal bodies packed by hand.
 * Hand-packed reply and notify bodies must decode into the right fields, and toString must name
 * each field. The static helpers and EXT are shared with the queue test, so changing them changes
 * both suites' expected bytes.
 */
package com.garvato.core.transchannellianmai;

import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol.*;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint8;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ITransChannelLianMaiProtocolTest {
    /**
     * A one-entry immutable map. Tests copy it into messages with putAll and compare decoded maps
     * against it, which Map.equals allows across map types.
     */
    public static final Map<String, String> EXT = Collections.singletonMap("k", "v");

    public static Uint32 u(long value) {
        return new Uint32(value);
    }

    public static Pack ext(Pack pk) {
        // Appends 10 bytes: a Uint32 count of 1, then "k" and "v", each as a 2-byte length and one
        // byte.
        MarshalContainer.marshalMapStringString(pk, EXT);
        return pk;
    }

    public static byte[] bytes(EntProtocolAdapter request) {
        ByteString bs = new ByteString();
        // This is the body-writing toString(ByteString); without an override the result is the
        // empty array that ByteString starts with.
        request.toString(bs);
        return bs.getBytes();
    }

    public static <T extends EntProtocolAdapter> T decode(T message, Pack body) {
        ByteString bs = new ByteString();
        bs.setBytes(body.toBytes());
        // Returns the same instance it filled, so a test can read fields straight from the call.
        message.unString(bs);
        return message;
    }

    @Test
    public void registerProtocolsFindsEveryMessageByItsType() {
        ITransChannelLianMaiProtocol.registerProtocols();
        Class<?>[] byMinType = {TransChannelLianMaiReq.class, TransChannelLianMaiRsp.class,
                TransChannelLianMaiNotify.class, TransChannelLianMaiInviteSetSwitchReq.class,
                TransChannelLianMaiInviteSetSwitchRsp.class, TransChannelLianMaiInviteListReq.class,
                TransChannelLianMaiInviteListRsp.class, TransChannelLianMaiHeartBeatReq.class,
                TransChannelLianMaiHeartBeatRsp.class, TransChannelLianMaiGetInviteSwitchReq.class,
                TransChannelLianMaiGetInviteSwitchRsp.class, TransChannelLianMaiSearchAnchorReq.class,
                TransChannelLianMaiSearchAnchorRsp.class, TransChannelLianMaiAuthReq.class,
                TransChannelLianMaiAuthRsp.class, TransChannelLianMaiAnchorListReq.class,
                TransChannelLianMaiAnchorListRsp.class, TransChannelLianMaiStateNotify.class};
        Uint32 max = MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI;
        for (int i = 0; i < byMinType.length; i++) {
            // Min types follow array order from 1: index 0 is min type 1, so the 18 classes cover
            // 1 to 18.
            assertEquals(byMinType[i], ProtosMapper.newProtocol(max, u(i + 1)).getClass());
        }
        // 19, one past the last, has no class, so newProtocol returns null.
        assertNull(ProtosMapper.newProtocol(max, u(byMinType.length + 1)));
        // A registered min type paired with a different max type also misses, since the key packs
        // max into the high 32 bits and min into the low.
        assertNull(ProtosMapper.newProtocol(u(0x441), MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_REQ));
    }

    @Test
    public void requestsWriteTheirFieldsInWireOrder() {
        TransChannelLianMaiReq invite = new TransChannelLianMaiReq();
        invite.operation = u(TransChannelLianMaiOperationType.ACCEPT_TRANS_CHANNEL_LIANMAI);
        invite.sessionId = "s";
        invite.targetUid = u(11);
        invite.targetTopCid = u(12);
        invite.targetSubCid = u(13);
        invite.extendInfo.putAll(EXT);
        // ACCEPT goes out as 3. The 4 after the sub cid is the terminal type, which the request
        // writes without the test setting it, as terminalType=4 in the log test shows.
        assertArrayEquals(ext(new Pack().push(u(3)).push("s").push(u(11)).push(u(12)).push(u(13)).push(u(4))).toBytes(),
                bytes(invite));

        TransChannelLianMaiInviteSetSwitchReq setSwitch = new TransChannelLianMaiInviteSetSwitchReq();
        setSwitch.switchTypeMap.put(TransChannelLianMaiInviteSwitchType.ONLY_ALLOW_FRIEND, u(1));
        setSwitch.extendInfo.putAll(EXT);
        Pack expected = new Pack().push(u(4));
        // The expected map is marshalled from the request's own map, so the check holds for any
        // iteration order; terminal type 4 precedes it.
        MarshalContainer.marshalMapUint8Uint32(expected, setSwitch.switchTypeMap);
        assertArrayEquals(ext(expected).toBytes(), bytes(setSwitch));

        TransChannelLianMaiGetInviteSwitchReq getSwitch = new TransChannelLianMaiGetInviteSwitchReq();
        getSwitch.extendInfo.putAll(EXT);
        assertArrayEquals(ext(new Pack().push(u(4))).toBytes(), bytes(getSwitch));

        TransChannelLianMaiInviteListReq inviteList = new TransChannelLianMaiInviteListReq();
        // The list type goes out as a single byte, FOLLOWED as 2, ahead of page index and page
        // size.
        inviteList.type = TransChannelLianMaiInviteListType.FOLLOWED;
        inviteList.pageIndex = u(2);
        inviteList.pageSize = u(20);
        inviteList.extendInfo.putAll(EXT);
        assertArrayEquals(ext(new Pack().push(new Uint8(2)).push(u(2)).push(u(20)).push(u(4))).toBytes(),
                bytes(inviteList));

        TransChannelLianMaiHeartBeatReq heartBeat = new TransChannelLianMaiHeartBeatReq();
        heartBeat.sessionId = "s";
        heartBeat.extendInfo.putAll(EXT);
        assertArrayEquals(ext(new Pack().push("s").push(u(4))).toBytes(), bytes(heartBeat));

        TransChannelLianMaiSearchAnchorReq search = new TransChannelLianMaiSearchAnchorReq();
        // 3000000000 exceeds Integer.MAX_VALUE, yet Pack's int cast still writes its four unsigned
        // bytes.
        search.yyNo = u(3000000000L);
        search.extendInfo.putAll(EXT);
        assertArrayEquals(ext(new Pack().push(u(3000000000L)).push(u(4))).toBytes(), bytes(search));

        TransChannelLianMaiAuthReq auth = new TransChannelLianMaiAuthReq();
        auth.extendInfo.putAll(EXT);
        // With nothing set, the auth request carries only the terminal type and the map.
        assertArrayEquals(ext(new Pack().push(u(4))).toBytes(), bytes(auth));
    }

    @Test
    public void logLinesNameTheirOwnMessageAndSeparateEveryField() {
        EntProtocolAdapter[] messages = {new TransChannelLianMaiGetInviteSwitchReq(),
                new TransChannelLianMaiGetInviteSwitchRsp(), new TransChannelLianMaiSearchAnchorReq(),
                new TransChannelLianMaiSearchAnchorRsp()};
        for (EntProtocolAdapter message : messages) {
            // Each log line must begin with its own class's simple name followed by a brace.
            assertTrue(message.toString(), message.toString().startsWith(message.getClass().getSimpleName() + "{"));
        }
        TransChannelLianMaiSearchAnchorReq search = new TransChannelLianMaiSearchAnchorReq();
        search.yyNo = u(123);
        assertTrue(search.toString(), search.toString().contains("yyNo=123"));
        TransChannelLianMaiStateNotify state = new TransChannelLianMaiStateNotify();
        state.uid2 = u(22);
        assertTrue(state.toString(), state.toString().contains("uid2=22"));
        TransLianMaiAnchorInfo anchor = new TransLianMaiAnchorInfo();
        anchor.extendInfo.putAll(EXT);
        assertTrue(anchor.toString(), anchor.toString().endsWith("extendInfo={k=v}"));
        TransChannelLianMaiHeartBeatReq heartBeat = new TransChannelLianMaiHeartBeatReq();
        heartBeat.sessionId = "s";
        // Fields are separated by ", ", and terminalType prints 4 with no call setting it.
        assertTrue(heartBeat.toString(), heartBeat.toString().contains("sessionId=s, terminalType=4"));
        String setSwitch = new TransChannelLianMaiInviteSetSwitchReq().toString();
        // terminalType is logged before switchTypeMap, the same order the body writes them.
        assertTrue(setSwitch, setSwitch.contains("terminalType=4, switchTypeMap="));
    }

    @Test
    public void anchorListRequestReadsItselfBack() {
        TransChannelLianMaiAnchorListReq request = new TransChannelLianMaiAnchorListReq();
        request.type = new Uint8(1);
        request.pageIndex = u(0);
        request.pageSize = u(30);
        request.srcTerminal = u(4);
        request.anchorTerminal = u(5);
        // The OR of the two filter flags writes as 5, preceded by srcTerminal 4 and anchorTerminal
        // 5.
        request.filterSet = u(AnchorListFilter.alfNonFriend | AnchorListFilter.alfMultiVideo);
        request.extendInfo.putAll(EXT);
        byte[] bytes = bytes(request);
        assertArrayEquals(ext(new Pack().push(new Uint8(1)).push(u(0)).push(u(30)).push(u(4)).push(u(5)).push(u(5)))
                .toBytes(), bytes);

        TransChannelLianMaiAnchorListReq read = new TransChannelLianMaiAnchorListReq();
        ByteString bs = new ByteString();
        bs.setBytes(bytes);
        read.unString(bs);
        // The request also reads itself back; equal toString output stands in for comparing every
        // field.
        assertEquals(request.toString(), read.toString());
    }

    @Test
    public void replyAndNotifyReadTheSessionFields() {
        // Result 0 comes first, then operation 2, session, a target uid above the signed range,
        // top and sub cid, and terminal 4.
        TransChannelLianMaiRsp rsp = decode(new TransChannelLianMaiRsp(), ext(new Pack().push(u(0)).push(u(2))
                .push("s").push(u(3000000000L)).push(u(12)).push(u(13)).push(u(4))));
        assertEquals(u(2), rsp.operation);
        assertEquals("s", rsp.sessionId);
        assertEquals(3000000000L, rsp.targetUid.longValue());
        assertEquals(u(13), rsp.targetSubCid);
        assertEquals(u(4), rsp.terminalType);
        assertEquals(EXT, rsp.extendInfo);

        TransChannelLianMaiNotify notify = decode(new TransChannelLianMaiNotify(), ext(new Pack().push(u(4))
                .push("s").push(u(11)).push(u(12)).push(u(13)).push(u(1))));
        assertEquals(u(TransChannelLianMaiOperationType.CANCEL_TRANS_CHANNEL_LIANMAI), notify.operation);
        assertEquals(u(12), notify.targetTopCid);
        assertEquals(u(1), notify.terminalType);
        assertEquals(EXT, notify.extendInfo);

        TransChannelLianMaiHeartBeatRsp heartBeat = decode(new TransChannelLianMaiHeartBeatRsp(),
                ext(new Pack().push(u(0)).push(u(TransChannelLianMaiHeartBeatType.SESSION_HAS_ESTABLISHED)).push("s")));
        assertEquals(u(4), heartBeat.state);
        assertEquals("s", heartBeat.sessionId);
        assertEquals(EXT, heartBeat.extendInfo);

        TransChannelLianMaiStateNotify state = decode(new TransChannelLianMaiStateNotify(), ext(new Pack()
                .push(u(1)).push("s").push(u(2147483648L)).push(u(22)).push(u(31)).push(u(32)).push(u(41)).push(u(42))));
        assertEquals(2147483648L, state.uid1.longValue());
        assertEquals(u(22), state.uid2);
        assertEquals(u(31), state.topSid);
        assertEquals(u(32), state.subSid);
        assertEquals(u(41), state.topSid2);
        assertEquals(u(42), state.subSid2);
        assertEquals(EXT, state.extendInfo);
    }

    @Test
    public void switchAndAuthRepliesReadTheirCodes() {
        // Both switch replies start with a Uint32, which the get reply exposes as result, followed
        // by the switch map.
        Pack body = new Pack().push(u(0));
        MarshalContainer.marshalMapUint8Uint32(body, Collections.singletonMap(new Uint8(1), u(1)));
        TransChannelLianMaiInviteSetSwitchRsp set = decode(new TransChannelLianMaiInviteSetSwitchRsp(), ext(body));
        // Looking up by ALLOW_ALL finds key 1, because Uint8 compares and hashes by value.
        assertEquals(u(1), set.switchTypeMap.get(TransChannelLianMaiInviteSwitchType.ALLOW_ALL));
        assertEquals(EXT, set.extendInfo);

        body = new Pack().push(u(7));
        MarshalContainer.marshalMapUint8Uint32(body, Collections.singletonMap(new Uint8(2), u(0)));
        TransChannelLianMaiGetInviteSwitchRsp get = decode(new TransChannelLianMaiGetInviteSwitchRsp(), ext(body));
        assertEquals(u(7), get.result);
        assertEquals(u(0), get.switchMap.get(TransChannelLianMaiInviteSwitchType.ONLY_ALLOW_FRIEND));
        assertEquals(EXT, get.extendInfo);

        TransChannelLianMaiAuthRsp auth = decode(new TransChannelLianMaiAuthRsp(),
                ext(new Pack().push(u(0)).push(new Uint8(TransChannelLianMaiAuthResultCode.AUTH_FAILED_FOR_PUNISHED))));
        assertEquals(new Uint8(2), auth.authResultCode);
        assertEquals(EXT, auth.extendInfo);
    }

    static Pack transAnchor(Pack pk, int status, long uid, String name) {
        // Writes the status byte and the uid, then uid+1 and uid+2, which the tests read as top
        // and sub cid. Name, name plus ".png" as the logo, and the anchor's own map follow.
        return ext(pk.push(new Uint8(status)).push(u(uid)).push(u(uid + 1)).push(u(uid + 2)).push(name).push(name + ".png"));
    }

    @Test
    public void inviteListAndSearchReadEmbeddedAnchors() {
        // Of the leading fields only page index 1 and total 2 are checked; the last 2 is the count
        // in front of the two anchors.
        Pack body = new Pack().push(new Uint8(1)).push(u(0)).push(u(1)).push(u(2)).push(u(2));
        transAnchor(body, TransChannelLianMaiAnchorInviteStatus.NOT_LIVING, 100, "a");
        transAnchor(body, TransChannelLianMaiAnchorInviteStatus.MYSELF, 200, "b");
        TransChannelLianMaiInviteListRsp list = decode(new TransChannelLianMaiInviteListRsp(), ext(body));
        assertEquals(u(1), list.pageIndex);
        assertEquals(u(2), list.totalNum);
        assertEquals(2, list.list.size());
        TransLianMaiAnchorInfo second = list.list.get(1);
        // MYSELF was written as the status and reads back as 9.
        assertEquals(new Uint8(9), second.status);
        assertEquals(u(200), second.uid);
        assertEquals(u(202), second.subCid);
        assertEquals("b.png", second.logoUrl);
        assertEquals(EXT, second.extendInfo);
        assertEquals(EXT, list.extendInfo);

        // The search reply has a result byte after a leading Uint32, then one anchor inline with
        // no count in front.
        body = transAnchor(new Pack().push(u(0)).push(new Uint8(1)), 0, 300, "c");
        TransChannelLianMaiSearchAnchorRsp search = decode(new TransChannelLianMaiSearchAnchorRsp(), ext(body));
        // ANCHOR_EXIST's value has to equal the byte read, here 1.
        assertEquals(TransChannelLianMaiSearchResultCode.ANCHOR_EXIST.longValue(), search.searchResultCode.byteValue());
        assertEquals(u(301), search.anchorInfo.topCid);
        assertEquals("c", search.anchorInfo.name);
        assertEquals(EXT, search.extendInfo);
    }

    @Test
    public void anchorListReadsStatusByteBeforeEachAnchor() {
        Pack body = new Pack().push(new Uint8(2)).push(u(0)).push(u(0)).push(u(2)).push(u(2));
        // These uids exceed the signed int range, so reading back 4000000001 and 4000000003 checks
        // unsigned decoding into long fields.
        transAnchor(body, LianMaiAnchorInfo.Status.lisInviteOK, 4000000000L, "n0");
        transAnchor(body, LianMaiAnchorInfo.Status.lisOnMultiProcess, 4000000001L, "n1");
        TransChannelLianMaiAnchorListRsp rsp = decode(new TransChannelLianMaiAnchorListRsp(), ext(body));
        assertEquals(u(2), rsp.total);
        assertEquals(2, rsp.list.size());
        LianMaiAnchorInfo second = rsp.list.get(1);
        assertEquals(LianMaiAnchorInfo.Status.lisOnMultiProcess, second.status);
        assertEquals(4000000001L, second.uid);
        assertEquals(4000000003L, second.subSid);
        assertEquals("n1", second.name);
        assertEquals(EXT, second.extendInfo);
        assertEquals(EXT, rsp.extendInfo);
    }

    @Test
    public void anchorInfoKeepsItsProfileOnlyForTheSameUid() {
        AnchorInfo anchor = new AnchorInfo();
        anchor.uid = 5;
        anchor.name = "n";
        anchor.logoUrl = "https://logo.example/5.png";
        anchor.extendInfo.putAll(EXT);
        // A logo that is already an address comes back unchanged.
        assertEquals("https://logo.example/5.png", anchor.getFixedLogoUrl());

        // With the same uid, name and map stay and only the channel ids change.
        anchor.update(5, 6, 7);
        assertEquals("n", anchor.name);
        assertEquals(EXT, anchor.extendInfo);
        assertEquals(6, anchor.topSid);
        assertEquals(7, anchor.subSid);

        // A new uid resets the name to empty and clears the map before taking the new ids.
        anchor.update(9, 10, 11);
        assertEquals(9, anchor.uid);
        assertEquals(10, anchor.topSid);
        assertEquals("", anchor.name);
        assertTrue(anchor.extendInfo.isEmpty());

        // A bare number becomes a preset address that contains it; an empty logo gives the same
        // address with 0 in its place.
        anchor.logoUrl = "12";
        String preset = anchor.getFixedLogoUrl();
        assertTrue(preset, preset.contains("12"));
        anchor.logoUrl = "";
        assertEquals(preset.replace("12", "0"), anchor.getFixedLogoUrl());
    }
}
