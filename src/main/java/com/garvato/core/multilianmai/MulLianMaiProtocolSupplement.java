/*
 * Defines the mic-queue service's wire messages and the nested records they carry. Each message
 * passes the shared max type and its own min type to EntProtocolAdapter. Requests override
 * toString to push fields into a Pack and copy its bytes into a ByteString, while responses and
 * notifies override unString to pop fields from an Unpack. UserTrueLoveInfo nests in
 * LianmaiQueueElement, which nests in LianmaiQueueInfo. No field is tagged, so the byte layout is
 * just the push order: adding, removing or reordering a field means changing the writer, the
 * reader and the peer together.
 */
package com.garvato.core.multilianmai;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.protos.EntProtocolAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MulLianMaiProtocolSupplement {

	/**
	 * Max type 1090 is shared by every message in this file; each constructor passes it to the
	 * adapter together with that message's own min type.
	 */
	public static final class MsgMaxType {
		// 排麦服务
		public static final Uint32 MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE = new Uint32(1090);
	}

	/**
	 * Min types run from 50 to 65. Each request's response uses the next number, except the two
	 * broadcasts 56 and 63, which have no matching request.
	 */
	public static class MsgMinType {

		/****************************************************** 排麦服务  ********************************************************/
		public static final Uint32 MUL_QUEUE_LIANMAI_QUERY_AUTH_REQ = new Uint32(50);			// 客户端到用户接入模块，排麦资格查询协议
		public static final Uint32 MUL_QUEUE_LIANMAI_QUERY_AUTH_RSP = new Uint32(51);		// 用户接入模块到客户端，排麦资格查询回应协议

		public static final Uint32 MUL_QUEUE_PROPOSE_REQ = new Uint32(52);					// 客户端到用户接入模块，申请排麦
		public static final Uint32 MUL_QUEUE_PROPOSE_RSP = new Uint32(53);					// 用户接入模块到客户端，申请排麦回应(广播)

		public static final Uint32 MUL_QUEUE_CANCEL_REQ = new Uint32(54);					// 客户端到用户接入模块， 取消排麦申请
		public static final Uint32 MUL_QUEUE_CANCEL_RSP = new Uint32(55);					// 用户接入模块到客户端， 取消排麦申请回应(广播)


		public static final Uint32 MUL_QUEUE_LIST_NOTIFY = new Uint32(56);					// 用户接入模块到客户端,  排麦列表广播

		public static final Uint32 MUL_QUEUE_LIST_QUERY_REQ = new Uint32(57);			// 客户端到用户接入模块, 主动查询排麦列表
		public static final Uint32 MUL_QUEUE_LIST_QUERY_RSP = new Uint32(58);			// 用户接入模块到客户端，返回排麦列表

		// 主播操作排麦列表
		public static final Uint32 MUL_QUEUE_ANCHOR_AGREE_REQ = new Uint32(59);			// 客户端到用户接入模块， 同意连麦申请
		public static final Uint32 MUL_QUEUE_ANCHOR_AGREE_RSP = new Uint32(60);			// 用户接入模块到客户端，同意连麦申请回应

		public static final Uint32 MUL_QUEUE_ANCHOR_REJECT_REQ = new Uint32(61);		// 客户端到用户接入模块，拒绝连麦申请
		public static final Uint32 MUL_QUEUE_ANCHOR_REJECT_RSP = new Uint32(62);		// 用户接入模块到客户端， 拒绝连麦申请回应

		public static final Uint32 MUL_QUEUE_ANCHOR_OP_NOTIFY = new Uint32(63);			// 用户接入到客户端，主播操作成功广播

		public static final Uint32 MUL_QUEUE_CONFIRM_LIANMAI_REQ = new Uint32(64);		// 客户端到用户接入模块，确认进入房间连麦
		public static final Uint32 MUL_QUEUE_CONFIRM_LIANMAI_RSP = new Uint32(65);		// 用户接入模块到客户端，确认进入房间连麦回应

	}

	// 客户端到用户接入模块，排麦资格查询协议──MUL_QUEUE_LIANMAI_QUERY_AUTH_REQ = 50
	public static class PQueueLianMaiQueryAuthReq extends EntProtocolAdapter{
		public PQueueLianMaiQueryAuthReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_LIANMAI_QUERY_AUTH_REQ);
		}

		public String imei;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			// sessionId goes on the wire before imei even though imei is declared first; the push
			// order, not the declaration order, is the layout the receiver reads.
			pk.push(sessionId);
			pk.push(imei);
			// extendInfo is pushed last here, as in every message in this file, matching the
			// position where each unString reads it.
			MarshalContainer.marshalMapStringString(pk, extendInfo);

			bs.setBytes(pk.toBytes());
		}
	}

	// 用户接入模块到客户端，排麦资格查询回应协议──MUL_QUEUE_LIANMAI_QUERY_AUTH_RSP = 51
	public static class PQueueLianMaiQueryAuthRsp extends EntProtocolAdapter{
		public PQueueLianMaiQueryAuthRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_LIANMAI_QUERY_AUTH_RSP);
		}
		// 资格查询结果，见 PQueueLianMaiQueryAuthRspCode
		public Uint32 result;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			// Fields are popped in the sender's push order: result, sessionId, then the map.
			// Reading one out of order would misalign every later field.
			result = up.popUint32();
			sessionId = up.popString();
			// The map is filled through the reference passed in, which is why extendInfo is
			// created when the object is built rather than left null.
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 用户真爱信息
	public static class UserTrueLoveInfo implements Marshallable{
		/**
		 * Each field starts at zero or an empty string, so a new instance has a value to push even
		 * if the caller sets nothing.
		 */
		public Uint32 level = new Uint32(0);
		public Uint32 fansLevel = new Uint32(0);
		public String url = "";
		public String medal = "";
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void marshall(Pack pk) {
			// Writes level, fansLevel, url, medal, then the map; unmarshall pops them in exactly
			// this order.
			pk
					.push(level)
					.push(fansLevel)
					.push(url)
					.push(medal);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
		}

		@Override
		public void unmarshall(Unpack up) {
			level = up.popUint32();
			fansLevel = up.popUint32();
			url = up.popString();
			medal = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 排麦列表内各个成员信息
	public static class LianmaiQueueElement implements Marshallable{
		public Uint32 uid = new Uint32(0);
		public Uint32 position = new Uint32(0);
		public Uint32 noble = new Uint32(0);
		/**
		 * The nested record is created up front, so marshall and unmarshall can call it directly.
		 */
		public UserTrueLoveInfo mTlInfo = new UserTrueLoveInfo();
		public String nick = "";
		public String headUrl = "";
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void marshall(Pack pk) {
			pk
					.push(uid)
					.push(position)
					.push(noble);
			// The nested record's bytes sit inline between noble and nick. unmarshall must call
			// mTlInfo.unmarshall at the same point for nick to be read from the right offset.
			mTlInfo.marshall(pk);
			pk
					.push(nick)
					.push(headUrl);

			MarshalContainer.marshalMapStringString(pk, extendInfo);
		}

		@Override
		public void unmarshall(Unpack up) {
			uid = up.popUint32();
			position = up.popUint32();
			noble = up.popUint32();
			// Overwrites the fields of the existing mTlInfo object rather than replacing it.
			mTlInfo.unmarshall(up);
			nick = up.popString();
			headUrl =up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}


	public static class LianmaiQueueInfo implements Marshallable{
		/**
		 * anchorUid and sessionId have no default, unlike the fields of the element records, so
		 * they stay null until set or read.
		 */
		public Uint32 anchorUid;
		public String sessionId;
		/**
		 * HashSet iteration order is unspecified, so marshall may write members in any order; each
		 * element carries its own position field. LianmaiQueueElement does not override equals or
		 * hashCode, so every added instance stays a separate member.
		 */
		public Set<LianmaiQueueElement> members = new HashSet<LianmaiQueueElement>();
		public boolean isFull;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void marshall(Pack pk) {
			pk.push(anchorUid)
					.push(sessionId);
			// The collection goes between sessionId and isFull; unmarshall reads it at the same
			// point.
			MarshalContainer.marshalColMarshallable(pk, members);
			// isFull is pushed as a boolean after the members and popped back with popBoolean.
			pk.push(isFull);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
		}

		@Override
		public void unmarshall(Unpack up) {
			anchorUid = up.popUint32();
			sessionId = up.popString();
			// The element class is passed so that each decoded entry can be built as a
			// LianmaiQueueElement and added to members.
			UnmarshalContainer.unmarshalColMarshallable(up, members, LianmaiQueueElement.class);
			isFull = up.popBoolean();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}


	// 客户端到用户接入模块，申请排麦──MUL_QUEUE_PROPOSE_REQ = 52
	public static class PQueueProposeReq extends EntProtocolAdapter{
		public PQueueProposeReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_PROPOSE_REQ);
		}

		public Uint32 uid;
		public String sessionId;
		public LianmaiQueueElement element = new LianmaiQueueElement();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			// Layout is uid, sessionId, the inline element record, then the map.
			pk.push(uid);
			pk.push(sessionId);
			// The element's whole field sequence, including its nested true-love record, is
			// written inline here.
			element.marshall(pk);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
			bs.setBytes(pk.toBytes());
		}
	}

	// 用户接入模块到客户端，申请排麦回应(广播)──MUL_QUEUE_PROPOSE_RSP = 53
	public static class PQueueProposeRsp extends EntProtocolAdapter{
		public PQueueProposeRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_PROPOSE_RSP);
		}

		public Uint32 result;
		public LianmaiQueueElement element = new LianmaiQueueElement();
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			// Unlike the request, the element comes before sessionId here, right after result.
			element.unmarshall(up);
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}

	}

	// 客户端到用户接入模块，取消排麦申请──MUL_QUEUE_CANCEL_REQ = 54
	public static class PQueueCancelReq extends EntProtocolAdapter{
		public PQueueCancelReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_CANCEL_REQ);
		}

		public Uint32 uid;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			// Layout is uid, then sessionId; the cancel response echoes uid right after result.
			pk.push(uid);
			pk.push(sessionId);
			MarshalContainer.marshalMapStringString(pk, extendInfo);

			bs.setBytes(pk.toBytes());
		}
	}

	// 用户接入模块到客户端， 取消排麦申请回应(广播)──MUL_QUEUE_CANCEL_RSP = 55
	public static class PQueueCancelRsp extends EntProtocolAdapter{
		public PQueueCancelRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_CANCEL_RSP);
		}

		public Uint32 result;
		public Uint32 uid;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			uid = up.popUint32();
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}


	// 用户接入模块到客户端,  排麦列表广播──MUL_QUEUE_LIST_NOTIFY = 56
	public static class PQueueListNotify extends EntProtocolAdapter{
		public PQueueListNotify()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_LIST_NOTIFY);
		}
		/**
		 * This notify starts with two channel ids before its own sessionId.
		 */
		public Uint32 topCid;
		public Uint32 subCid;
		public String sessionId;
		public LianmaiQueueInfo info = new LianmaiQueueInfo();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			topCid = up.popUint32();
			subCid = up.popUint32();
			sessionId = up.popString();
			// LianmaiQueueInfo pops its own anchorUid and sessionId, so the stream carries a
			// session id twice: once before info and once inside it.
			info.unmarshall(up);
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 客户端到用户接入模块, 主动查询排麦列表──MUL_QUEUE_LIST_QUERY_REQ = 57
	public static class PQueueListQueryReq extends EntProtocolAdapter{
		public PQueueListQueryReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_LIST_QUERY_REQ);
		}
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			pk.push(sessionId);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
			bs.setBytes(pk.toBytes());
		}
	}

	// 用户接入模块到客户端，返回排麦列表──MUL_QUEUE_LIST_QUERY_RSP = 58
	public static class PQueueListQueryRsp extends EntProtocolAdapter{
		public PQueueListQueryRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_LIST_QUERY_RSP);
		}
		public Uint32 result;
		public String sessionId;
		public LianmaiQueueInfo info = new LianmaiQueueInfo();
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			sessionId = up.popString();
			// Same layout as the list notify, but with result in place of the two channel ids.
			info.unmarshall(up);
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 客户端到用户接入模块， 同意连麦申请──MUL_QUEUE_ANCHOR_AGREE_REQ = 59
	public static class PQueueAnchorAgreeReq extends EntProtocolAdapter{
		public PQueueAnchorAgreeReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_ANCHOR_AGREE_REQ);
		}

		public Uint32 uid;
		/**
		 * seat is pushed between uid and sessionId, so it is the second field on the wire.
		 */
		public Uint32 seat;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			pk.push(uid);
			pk.push(seat);
			pk.push(sessionId);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
			bs.setBytes(pk.toBytes());
		}
	}

	// 用户接入模块到客户端，同意连麦申请回应──MUL_QUEUE_ANCHOR_AGREE_RSP = 60
	public static class PQueueAnchorAgreeRsp extends EntProtocolAdapter{
		public PQueueAnchorAgreeRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_ANCHOR_AGREE_RSP);
		}
		public Uint32 result;
		public Uint32 uid;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			uid = up.popUint32();
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 客户端到用户接入模块，拒绝连麦申请──MUL_QUEUE_ANCHOR_REJECT_REQ = 61
	public static class PQueueAnchorRejectReq extends EntProtocolAdapter{
		public PQueueAnchorRejectReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_ANCHOR_REJECT_REQ);
		}

		public Uint32 uid;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			// Reject carries no seat, unlike agree: just uid, sessionId and the map.
			pk.push(uid);
			pk.push(sessionId);
			MarshalContainer.marshalMapStringString(pk, extendInfo);
			bs.setBytes(pk.toBytes());
		}
	}


	// 用户接入模块到客户端， 拒绝连麦申请回应──MUL_QUEUE_ANCHOR_REJECT_RSP = 62
	public static class PQueueAnchorRejectRsp extends EntProtocolAdapter{
		public PQueueAnchorRejectRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_ANCHOR_REJECT_RSP);
		}

		public Uint32 result;
		public Uint32 uid;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			uid = up.popUint32();
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 用户接入到客户端，主播操作成功广播──MUL_QUEUE_ANCHOR_OP_NOTIFY = 63
	public static class PQueueAnchorOpNotify extends EntProtocolAdapter{
		public PQueueAnchorOpNotify()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_ANCHOR_OP_NOTIFY);
		}

		public Uint32 result;
		/**
		 * Here seat, not uid, follows result; the agree and reject responses carry uid in this
		 * slot.
		 */
		public Uint32 seat;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			result = up.popUint32();
			seat = up.popUint32();
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
		}
	}

	// 客户端到用户接入模块，确认进入房间连麦──MUL_QUEUE_CONFIRM_LIANMAI_REQ = 64
	public static class PQueueConfirmLianmaiReq extends EntProtocolAdapter{
		public PQueueConfirmLianmaiReq()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_CONFIRM_LIANMAI_REQ);
		}

		public Uint32 seat;
		public String sessionId;
		public String token;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void toString(ByteString bs) {
			Pack pk = new Pack();
			// Layout is seat, sessionId, token, then the map; token is the only field after
			// sessionId.
			pk.push(seat);
			pk.push(sessionId);
			pk.push(token);

			MarshalContainer.marshalMapStringString(pk, extendInfo);

			bs.setBytes(pk.toBytes());
		}
	}


	// 用户接入模块到客户端，确认进入房间连麦回应──MUL_QUEUE_CONFIRM_LIANMAI_RSP = 65
	public static class PQueueConfirmLianmaiRsp extends EntProtocolAdapter{
		public PQueueConfirmLianmaiRsp()
		{
			super(MsgMaxType.MSG_MAX_TYPE_VIDEO_MP_LIANMAI_QUEUE, MsgMinType.MUL_QUEUE_CONFIRM_LIANMAI_RSP);
		}

		public Uint32 result;
		public String sessionId;
		public Map<String, String> extendInfo = new HashMap<String, String>();

		@Override
		public void unString(ByteString bs) {
			Unpack up = new Unpack(bs.getBytes());
			// Same layout as the auth query response: result, sessionId, then the map.
			result = up.popUint32();
			sessionId = up.popString();
			UnmarshalContainer.unmarshalMapStringString(up, extendInfo);

		}
	}

}
