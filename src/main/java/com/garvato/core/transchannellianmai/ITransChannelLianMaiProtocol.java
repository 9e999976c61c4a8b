/*
 * Defines the binary messages for the transparent-channel lianmai exchange (single-channel link
 * requests, invite switches, friend and follower lists, heartbeats, anchor search, plugin auth,
 * anchor lists and state notifies) and registers them through ProtosMapper. Each message class
 * passes the shared MSG_MAX value and its own MsgMinType value to the EntProtocolAdapter
 * constructor, so that pair tags the message. Requests pack their fields into a ByteString with
 * toString(ByteString), and responses and notifies read one with unString(ByteString). Pack and
 * Unpack fields are strictly positional, so the push order on one side and the pop order on the
 * other make up the wire layout. Nested anchor records implement Marshallable so lists and single
 * entries can be read inline from a response.
 */
package com.garvato.core.transchannellianmai;

import com.yy.mobile.ui.home.FaceHelperFactory;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint8;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.core.ent.ProtosMapper;
import com.garvato.core.ent.protos.EntProtocolAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ITransChannelLianMaiProtocol {
    /**
     * Hands every top-level request, response and notify class in this file to ProtosMapper.add in
     * a single call; the nested payload records TransLianMaiAnchorInfo, AnchorInfo and
     * LianMaiAnchorInfo are not in the list because they are only read as parts of other messages.
     * A new message class has to be added to this list as well as given its own MsgMinType.
     */
    public static void registerProtocols() {
        ProtosMapper.add(
                //================ 透传通道连麦 ================//
                TransChannelLianMaiReq.class,//单通道连麦请求
                TransChannelLianMaiRsp.class,//单通道连麦响应
                TransChannelLianMaiNotify.class,//单通道连麦通知
                TransChannelLianMaiInviteSetSwitchReq.class,//连麦开关设置请求
                TransChannelLianMaiInviteSetSwitchRsp.class,//连麦开关设置响应
                TransChannelLianMaiInviteListReq.class,//查询好友/粉丝列表
                TransChannelLianMaiInviteListRsp.class,//好友/粉丝列表
                TransChannelLianMaiHeartBeatReq.class,//透传通道-连麦心跳请求
                TransChannelLianMaiHeartBeatRsp.class,//透传通道-连麦心跳响应
                TransChannelLianMaiGetInviteSwitchReq.class, //透传通道-查询开关状态请求
                TransChannelLianMaiGetInviteSwitchRsp.class,//透传通道-查询开关状态响应
                TransChannelLianMaiSearchAnchorReq.class,//透传通道-直播间YY号搜索请求
                TransChannelLianMaiSearchAnchorRsp.class,//透传通道-直播间YY号搜索响应
                TransChannelLianMaiAuthReq.class,//透传通道-连麦插件校验请求
                TransChannelLianMaiAuthRsp.class,//透传通道-连麦插件校验响应
                TransChannelLianMaiAnchorListReq.class,//透传通道-主播列表查询
                TransChannelLianMaiAnchorListRsp.class,//透传通道-主播列表响应

                //通知

                TransChannelLianMaiStateNotify.class//状态通知
        );
    }

    /**
     * Shared major message type: every message class below passes this same value to its
     * EntProtocolAdapter constructor, so the minor type alone tells the messages apart.
     */
    public static final class MsgMaxType{
        public static final Uint32 MSG_MAX_TRANS_CHANNEL_LIANMAI = new Uint32(0x440);
    }
    /**
     * Minor message types, one per class, passed as the second constructor argument. Requests and
     * their responses use consecutive values, for example the heartbeat request 0x8 and its
     * response 0x9, and each value is used by exactly one class, so reusing a value would give two
     * classes the same max/min pair.
     */
    public static class MsgMinType{
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_REQ = new Uint32(0x1); //单通道连麦请求
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_RSP = new Uint32(0x2); //单通道连麦响应
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_NOTIFY = new Uint32(0x3);//单通道连麦通知
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_SET_INVITE_SWITCH_REQ = new Uint32(0x4);//连麦开关设置请求
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_SET_INVITE_SWITCH_RSP = new Uint32(0x5);//连麦开关设置响应
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_TARGET_LIST_REQ = new Uint32(0x6);//查询好友/粉丝列表
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_TARGET_LIST_RSP = new Uint32(0x7);//好友/粉丝列表
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_HEART_BEAT_REQ = new Uint32(0x8);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_HEART_BEAT_RSP = new Uint32(0x9);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_GET_INVITE_SWITCH_REQ = new Uint32(0xa);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_GET_INVITE_SWITCH_RSP = new Uint32(0xb);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_SEARCH_ANCHOR_REQ = new Uint32(0xc);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_SEARCH_ANCHOR_RSP = new Uint32(0xd);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_AUTH_REQ = new Uint32(0xe);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_AUTH_RSP = new Uint32(0xf);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_ANCHOR_LIST_REQ = new Uint32(0x10);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_ANCHOR_LIST_RSP = new Uint32(0x11);
        public static final Uint32 MSG_MIN_TRANS_CHANNEL_LIANMAI_STATE_NOTIFY = new Uint32(0x12);
    }

    /**
     * @brief 透传通道连麦操作类型
     */
    public static class TransChannelLianMaiOperationType{
        /**
         * Plain int codes for TransChannelLianMaiReq.operation and the matching response and
         * notify fields, which are Uint32, so callers wrap a code with new Uint32(...) before
         * setting it and compare through its numeric value after reading.
         */
        public static final int INVALIDATE = 0;
        public static final int REQUEST_TRANS_CHANNEL_LIANMAI = 1;
        public static final int REFUSE_TRANS_CHANNEL_LIANMAI = 2;
        public static final int ACCEPT_TRANS_CHANNEL_LIANMAI = 3;
        public static final int CANCEL_TRANS_CHANNEL_LIANMAI = 4;
    }
    /**
     * @brief TransChannelLianMai开关
     */
    public static class TransChannelLianMaiInviteSwitchType{
        /**
         * Keys or values for the switch maps in the set-switch and get-switch messages; these are
         * already Uint8 so they match the map key type Map<Uint8, Uint32> without conversion.
         */
        public static final Uint8 ALLOW_ALL = new Uint8(0x1);
        public static final Uint8 ONLY_ALLOW_FRIEND = new Uint8(0x2);
    }
    /**
     * @brief TransChannelLianMai邀请列表类型，默认值0，值1好友，值2 关注我的人
     */
    public static class TransChannelLianMaiInviteListType {
        /**
         * Values for the type field of TransChannelLianMaiInviteListReq; the response echoes the
         * same type back so a reply can be matched to the list it was asked for.
         */
        public static final Uint8 INVALIDATE = new Uint8(0x0);
        public static final Uint8 FRIEND = new Uint8(0x1);
        public static final Uint8 FOLLOWED = new Uint8(0x2);
    }

    /**
     * @brief TransChannelLianMai心跳返回值
     */
    public static class TransChannelLianMaiHeartBeatType {
        /**
         * Int codes for the heartbeat session state; TransChannelLianMaiHeartBeatRsp carries its
         * state as Uint32, so a reader compares through the numeric value.
         */
        public static final int INVALIDATE = 0;//默认0
        public static final int SESSION_NOT_EXIST = 1;
        public static final int SESSION_HAS_INVITED = 2;
        public static final int SESSION_HAS_ACCEPTED = 3;
        public static final int SESSION_HAS_ESTABLISHED = 4;
    }

    public static class TransChannelLianMaiSearchResultCode {
        /**
         * Codes for the search outcome; these are Uint32 while
         * TransChannelLianMaiSearchAnchorRsp.searchResultCode is read as Uint8, so a comparison
         * has to go through the numeric value of each rather than equality of the wrapper objects.
         */
        public static final Uint32 UNKNOWN_ERROR = new Uint32(0x0);//搜索过程出现未知错误
        public static final Uint32 ANCHOR_EXIST = new Uint32(0x1);//主播存在可以邀请
        public static final Uint32 ANCHOR_NOT_EXIST = new Uint32(0x2);//主播不存在
        public static final Uint32 SEARCH_FREQUENCY_HIGH = new Uint32(0x3);//搜索频率过高
        public static final Uint32 SEARCH_DENIED = new Uint32(0x4);//无权限搜索
    }

    public static class TransChannelLianMaiAnchorInviteStatus{
        /**
         * Per-anchor invite status codes for TransLianMaiAnchorInfo.status, which is read as
         * Uint8; the byte constants in LianMaiAnchorInfo.Status use the same numbers from 0 and 2
         * through 8.
         */
        public static final int INVITE_OK = 0;//默认状态，且能够邀请连麦的状态
        public static final int NOT_LIVING = 2;//不在直播间
        public static final int NO_AUTH = 3;//没有权限
        public static final int REFUSE_ALL = 4;//设置禁止所有人邀请连线
        public static final int REFUSE_NOT_FRIEND = 5;//设置禁止非好友连麦
        public static final int IN_CUSTOM_LIVIING = 6;//已连线线，作为自定义连线子播
        public static final int IN_TRANS_LIVIING = 7;//已连线线，作为透传连线
        public static final int IN_LIANMAI_LIVIING = 8;//已连线线，作为连麦插件子播
        public static final int MYSELF = 9;//自己
    }

    public static class TransChannelLianMaiErrorType {
        /**
         * Int error codes in the 100 to 106 range for the lianmai exchange, kept apart from the
         * small values used by the other code sets in this file.
         */
        public static final int USER_ALREADY_IN_LIANMAI = 100;//用户已在连麦状态
        public static final int USER_NOT_LIVING = 101;//用户不在直播间
        public static final int USER_IN_PUNISH = 102;//用户处于黑名单
        public static final int USER_ID_NOT_MATCH = 103;//用户id不匹配
        public static final int SESSION_NOT_EXISTED = 104;//Session不存在
        public static final int INVALIDATE_OPERATION = 105;//无效操作
        public static final int SESSION_STATE_NOT_MATCH = 106;//Session状态不匹配
    }

    public static class TransChannelLianMaiAuthResultCode {
        /**
         * Int codes for TransChannelLianMaiAuthRsp.authResultCode, which arrives as Uint8, so a
         * check compares numeric values, for example authResultCode equal to 1 meaning AUTH_OK.
         */
        public static final int QUERY_FAILED = 0;//查询过程失败
        public static final int AUTH_OK = 1;//可参与连麦
        public static final int AUTH_FAILED_FOR_PUNISHED = 2;//主播或用户在黑名单中
    }

    // 透传通道-单通道连麦请求
    public static class TransChannelLianMaiReq extends EntProtocolAdapter {
        /**
         * Fields are pushed in declaration order by toString(ByteString); operation, targetUid and
         * the two channel ids start null and are set by the caller, while sessionId and
         * terminalType have defaults.
         */
        public Uint32 operation;//操作,枚举TransChannelLianMaiOperationType
        public String sessionId = "";//这个会话id
        public Uint32 targetUid;//目标主播UID
        public Uint32 targetTopCid;//目标主播所在的顶级频道id
        public Uint32 targetSubCid;//目标主播所在的小频道id
        /**
         * Default terminal type shared by every request in this file that sends one; left as given
         * unless a caller overrides it.
         */
        public Uint32 terminalType = new Uint32(4);//终端类型
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_REQ);
        }

        /**
         * Packs the request positionally: operation, sessionId, target uid, top and sub channel
         * ids, terminal type, then the string map. The response reads the same fields after a
         * leading result, so keeping this order in step with the server layout is what lets both
         * sides decode it.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(operation);
            out.push(sessionId);
            out.push(targetUid);
            out.push(targetTopCid);
            out.push(targetSubCid);
            out.push(terminalType);
            // When extendInfo has been set to null the map is skipped, so the payload simply ends
            // after terminalType instead of carrying an empty map.
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }

            // Copies the packed bytes into the caller's ByteString, which is how the result leaves
            // this method since it returns nothing.
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiReq{" +
                    "operation=" + operation +
                    ", sessionId=" + sessionId +
                    ", targetUid=" + targetUid +
                    ", targetTopCid=" + targetTopCid +
                    ", targetSubCid=" + targetSubCid +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 单通道连麦响应
     */
    public static class TransChannelLianMaiRsp extends EntProtocolAdapter {
        /**
         * result comes first on the wire, ahead of the echoed request fields; the remaining fields
         * mirror TransChannelLianMaiReq in the same order.
         */
        public Uint32 result;//操作有效性
        public Uint32 operation;//操作,枚举TransChannelLianMaiOperationType
        public String sessionId = "";//这个会话id
        public Uint32 targetUid;//目标主播UID
        public Uint32 targetTopCid;//目标主播所在的顶级频道id
        public Uint32 targetSubCid;//目标主播所在的小频道id
        public Uint32 terminalType;//终端类型
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_RSP);
        }

        /**
         * Reads fields in a fixed order that must match the sender: result, operation, sessionId,
         * the three ids, terminal type, then the map. Swapping any two pops would misread every
         * later field, since Unpack has no field tags.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            operation = unpack.popUint32();
            sessionId = unpack.popString();
            targetUid = unpack.popUint32();
            targetTopCid = unpack.popUint32();
            targetSubCid = unpack.popUint32();
            terminalType = unpack.popUint32();
            // The map is filled into the extendInfo instance created at construction, so the field
            // is never replaced by a new map here.
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiRsp{" +
                    ", result='" + result +
                    ", operation=" + operation +
                    ", sessionId=" + sessionId +
                    ", targetUid=" + targetUid +
                    ", targetTopCid=" + targetTopCid +
                    ", targetSubCid=" + targetSubCid +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 单通道连麦通知
     */
    public static class TransChannelLianMaiNotify extends EntProtocolAdapter {
        /**
         * Same field set as the request, in the same order, but with no result field, since a
         * notify is pushed to the client rather than answering a call.
         */
        public Uint32 operation;//操作,枚举TransChannelLianMaiOperationType
        public String sessionId = "";//这个会话id
        public Uint32 targetUid;//目标主播UID
        public Uint32 targetTopCid;//目标主播所在的顶级频道id
        public Uint32 targetSubCid;//目标主播所在的小频道id
        public Uint32 terminalType;//终端类型
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiNotify() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_NOTIFY);
        }

        /**
         * Pops operation first, unlike the response, which pops result first; the two layouts
         * differ only by that leading field.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            operation = unpack.popUint32();
            sessionId = unpack.popString();
            targetUid = unpack.popUint32();
            targetTopCid = unpack.popUint32();
            targetSubCid = unpack.popUint32();
            terminalType = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiNotify{" +
                    ", operation=" + operation +
                    ", sessionId=" + sessionId +
                    ", targetUid=" + targetUid +
                    ", targetTopCid=" + targetTopCid +
                    ", targetSubCid=" + targetSubCid +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
    /*     * 透传通道-连麦开关设置请求
    */
    public static class TransChannelLianMaiInviteSetSwitchReq extends EntProtocolAdapter {
        public Uint32 terminalType = new Uint32(4);
        /**
         * Switch settings keyed by a Uint8 switch type (see TransChannelLianMaiInviteSwitchType)
         * with a Uint32 value; written through marshalMapUint8Uint32 so the key and value widths
         * on the wire follow those two types.
         */
        public Map<Uint8, Uint32> switchTypeMap = new HashMap<Uint8, Uint32>();//枚举TransChannelLianMaiInviteSwitchType
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiInviteSetSwitchReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_SET_INVITE_SWITCH_REQ);
        }

        /**
         * Layout is terminal type, then the switch map, then the string map. A null switchTypeMap
         * or extendInfo is left out entirely, which shifts what a reader would see next, so both
         * maps are normally left as the non-null defaults.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(terminalType);
            if (switchTypeMap != null) {
                MarshalContainer.marshalMapUint8Uint32(out, switchTypeMap);
            }
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }

            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiInviteSetSwitchReq{" +
                    "terminalType=" + terminalType +
                    ", switchTypeMap=" + switchTypeMap +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
    /*     * 透传通道-连麦开关设置响应
    */

    public static class TransChannelLianMaiInviteSetSwitchRsp extends EntProtocolAdapter {
        public Uint32 result;//操作有效性
        public Map<Uint8, Uint32> switchTypeMap = new HashMap<Uint8, Uint32>();//枚举TransChannelLianMaiInviteSwitchType
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiInviteSetSwitchRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_SET_INVITE_SWITCH_RSP);
        }

        /**
         * Reads result, then the switch map as Uint8 keys to Uint32 values, then the string map;
         * the response has no terminal type, unlike the request.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapUint8Uint32(unpack, switchTypeMap);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiInviteSetSwitchRsp{" +
                    ", result='" + result +
                    ", switchTypeMap=" + switchTypeMap +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-连麦列表主播信息
    */
    public static class TransLianMaiAnchorInfo implements Marshallable {
        /**
         * One anchor entry in the invite list and search replies; each field is read and written
         * in declaration order, starting with the one-byte status.
         */
        public Uint8 status;//连麦状态枚举TransChannelLianMaiAnchorInviteStatus
        public Uint32 uid;//主播ID
        public Uint32 topCid;//所在的顶级频道ID
        public Uint32 subCid;//所在的子频道ID
        public String name;//主播名称
        public String logoUrl;//主播头像
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        /**
         * Writes status as a single byte, three Uint32 ids, two strings, then the map; unmarshall
         * below pops the same sequence, so changing one means changing both.
         */
        public void marshall(Pack out) {
            out.push(status);
            out.push(uid);
            out.push(topCid);
            out.push(subCid);
            out.push(name);
            out.push(logoUrl);
            MarshalContainer.marshalMapStringString(out, extendInfo);
        }

        /**
         * Fills this object in place, which lets a response keep a pre-built instance (as the
         * search reply does) and lets list decoding create an instance per element through the
         * class passed in.
         */
        public void unmarshall(Unpack in) {
            status = in.popUint8();
            uid = in.popUint32();
            topCid = in.popUint32();
            subCid = in.popUint32();
            name = in.popString();
            logoUrl = in.popString();
            UnmarshalContainer.unmarshalMapStringString(in, extendInfo);
        }

        @Override
        public String toString() {
            return "TransLianMaiAnchorInfo : "
                    + "status=" + status
                    + ", uid=" + uid
                    + ", topCid=" + topCid
                    + ", subCid=" + subCid
                    + ", name=" + name
                    + ", logoUrl=" + logoUrl
                    + ", extendInfo=" + extendInfo;
        }
    }
    /*     * 透传通道-查询好友/粉丝列表
    */
    public static class TransChannelLianMaiInviteListReq extends EntProtocolAdapter {
        /**
         * type selects friends or followers via TransChannelLianMaiInviteListType; pageIndex and
         * pageSize page through the list, with pages counted from 0 according to the response's
         * field note.
         */
        public Uint8 type;
        public Uint32 pageIndex;
        public Uint32 pageSize;
        public Uint32 terminalType = new Uint32(4);
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiInviteListReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_TARGET_LIST_REQ);
        }

        /**
         * Packs type as one byte, then page index, page size and terminal type as Uint32, then the
         * optional map; these four values start null except terminalType, so the caller fills them
         * before packing.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(type);
            out.push(pageIndex);
            out.push(pageSize);
            out.push(terminalType);
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiInviteListReq{" +
                    "type=" + type +
                    ", pageIndex=" + pageIndex +
                    ", pageSize=" + pageSize +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-好友/粉丝列表响应
    */
    public static class TransChannelLianMaiInviteListRsp extends EntProtocolAdapter {
        /**
         * Fields after construction are the default empty list and map until unString fills them;
         * totalNum is the overall count, while list holds only the current page.
         */
        public Uint8 type;//好友/粉丝列表传递的参数
        public Uint32 result;//枚举请求结果
        public Uint32 pageIndex;//页码 从0开始
        public Uint32 totalNum;//主播总数目
        public Vector<TransLianMaiAnchorInfo> list = new Vector<TransLianMaiAnchorInfo>();//主播信息列表
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiInviteListRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_TARGET_LIST_RSP);
        }

        /**
         * Reads type, result, page index and total count, then the anchor list, then the map.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            type = unpack.popUint8();
            result = unpack.popUint32();
            pageIndex = unpack.popUint32();
            totalNum = unpack.popUint32();
            // Each element of the list is decoded by creating a TransLianMaiAnchorInfo and calling
            // its unmarshall, so that class's field order governs every entry of the page.
            UnmarshalContainer.unmarshalColMarshallable(unpack, list, TransLianMaiAnchorInfo.class);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiInviteListRsp{" +
                    ", result='" + result +
                    ", type=" + type +
                    ", totalNum='" + totalNum +
                    ", pageIndex=" + pageIndex +
                    ", list=" + list +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-连麦心跳请求
    */
    public static class TransChannelLianMaiHeartBeatReq extends EntProtocolAdapter {
        /**
         * sessionId starts null here, unlike the lianmai request where it defaults to an empty
         * string.
         */
        public String sessionId;
        public Uint32 terminalType = new Uint32(4);
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiHeartBeatReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_HEART_BEAT_REQ);
        }

        /**
         * Packs session id, terminal type, then the optional string map.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(sessionId);
            out.push(terminalType);
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiHeartBeatReq{" +
                    "sessionId=" + sessionId +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-连麦心跳响应
    */
    public static class TransChannelLianMaiHeartBeatRsp extends EntProtocolAdapter {
        /**
         * state is read as Uint32; the int codes in TransChannelLianMaiHeartBeatType are compared
         * against its numeric value.
         */
        public Uint32 result;//枚举请求结果
        public Uint32 state;//当前状态
        public String sessionId;
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiHeartBeatRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_HEART_BEAT_RSP);
        }

        /**
         * Reads result, state, the echoed session id, then the map, in that fixed order.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            state = unpack.popUint32();
            sessionId = unpack.popString();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiHeartBeatRsp{" +
                    ", result='" + result +
                    ", state='" + state +
                    ", sessionId=" + sessionId +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-查询开关状态请求
    */
    public static class TransChannelLianMaiGetInviteSwitchReq extends EntProtocolAdapter {
        public Uint32 terminalType = new Uint32(4);
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiGetInviteSwitchReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_GET_INVITE_SWITCH_REQ);
        }

        /**
         * Carries no query fields besides terminal type and the optional map; the switch values
         * come back in TransChannelLianMaiGetInviteSwitchRsp.switchMap.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(terminalType);
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiGetInviteSwitchReq{" +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-查询开关状态响应
    */
    public static class TransChannelLianMaiGetInviteSwitchRsp extends EntProtocolAdapter {
        public Uint32 result;//枚举请求结果
        public Map<Uint8, Uint32> switchMap = new HashMap<Uint8, Uint32>();//枚举TransChannelLianMaiInviteSwitchType
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiGetInviteSwitchRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_GET_INVITE_SWITCH_RSP);
        }

        /**
         * Reads result, then the switch map with Uint8 keys and Uint32 values, then the string
         * map; same layout as the set-switch response.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            UnmarshalContainer.unmarshalMapUint8Uint32(unpack, switchMap);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiGetInviteSwitchRsp{" +
                    ", result='" + result +
                    ", switchMap=" + switchMap +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-直播间YY号搜索请求
    */
    public static class TransChannelLianMaiSearchAnchorReq extends EntProtocolAdapter {
        /**
         * The anchor is looked up by yyNo alone; yyNo starts null and is set before packing.
         */
        public Uint32 yyNo;
        public Uint32 terminalType = new Uint32(4);
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiSearchAnchorReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_SEARCH_ANCHOR_REQ);
        }

        /**
         * Packs yyNo, terminal type, then the optional string map.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(yyNo);
            out.push(terminalType);
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiSearchAnchorReq{" +
                    "yyNo=" + yyNo +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-直播间YY号搜索响应
    */
    public static class TransChannelLianMaiSearchAnchorRsp extends EntProtocolAdapter {
        public Uint32 result;//枚举请求结果
        public Uint8 searchResultCode;//搜索状态码
        /**
         * Created up front so unString can fill it in place with unmarshall; it is never replaced
         * by a new object.
         */
        public TransLianMaiAnchorInfo anchorInfo = new TransLianMaiAnchorInfo();//主播信息
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiSearchAnchorRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_SEARCH_ANCHOR_RSP);
        }

        /**
         * Reads result and a one-byte search code, then a whole anchor record inline, then this
         * message's own map; the anchor record ends with its own map, so there are two maps in a
         * row on the wire and they must be read in this order.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            searchResultCode = unpack.popUint8();
            anchorInfo.unmarshall(unpack);
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiSearchAnchorRsp{" +
                    ", result='" + result +
                    ", searchResultCode=" + searchResultCode +
                    ", anchorInfo=" + anchorInfo +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-连麦插件校验请求
    */
    public static class TransChannelLianMaiAuthReq extends EntProtocolAdapter {
        public Uint32 terminalType = new Uint32(4);
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiAuthReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_AUTH_REQ);
        }

        /**
         * Packs only terminal type and the optional map; the outcome comes back as authResultCode
         * in TransChannelLianMaiAuthRsp.
         */
        public void toString(ByteString ret) {
            Pack out = new Pack();
            out.push(terminalType);
            if (extendInfo != null) {
                MarshalContainer.marshalMapStringString(out, extendInfo);
            }
            ret.setBytes(out.toBytes());
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiAuthReq{" +
                    ", terminalType=" + terminalType +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-连麦插件校验响应
    */
    public static class TransChannelLianMaiAuthRsp extends EntProtocolAdapter {
        public Uint32 result;//枚举请求结果
        public Uint8 authResultCode;//校验结果
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        public TransChannelLianMaiAuthRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_AUTH_RSP);
        }

        /**
         * Reads result, the one-byte auth code, then the map.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            result = unpack.popUint32();
            authResultCode = unpack.popUint8();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiAuthRsp{" +
                    ", result='" + result +
                    ", authResultCode=" + authResultCode +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Anchor record that holds ids as long rather than Uint32 wrappers and is Serializable, so it
     * can be kept and passed around outside of message decoding; LianMaiAnchorInfo builds on it.
     */
    public static class AnchorInfo implements Marshallable, Serializable {
        public long uid;
        public long topSid;
        public long subSid;
        public String name;
        public String logoUrl;
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map

        /**
         * Passes both the raw logoUrl string and its integer parse through
         * StringUtils.safeParseInt to FaceHelperFactory.getFriendHeadUrl and returns whatever that
         * produces; the stored logoUrl is not changed.
         */
        public String getFixedLogoUrl() {
            return FaceHelperFactory.getFriendHeadUrl(logoUrl, StringUtils.safeParseInt(logoUrl));
        }

        /**
         * The long ids go on the wire as Uint32 values in the order uid, topSid, subSid, followed
         * by name, logoUrl and the map; there is no status byte here, which LianMaiAnchorInfo adds
         * in front.
         */
        public void marshall(Pack pk) {
            pk.push(new Uint32(uid));
            pk.push(new Uint32(topSid));
            pk.push(new Uint32(subSid));
            pk.push(name);
            pk.push(logoUrl);
            MarshalContainer.marshalMapStringString(pk, extendInfo);
        }

        /**
         * Each Uint32 is widened with longValue, so the unsigned 32-bit range fits in the long
         * fields without turning negative.
         */
        public void unmarshall(Unpack up) {
            uid = up.popUint32().longValue();
            topSid = up.popUint32().longValue();
            subSid = up.popUint32().longValue();
            name = up.popString();
            logoUrl = up.popString();
            UnmarshalContainer.unmarshalMapStringString(up, extendInfo);
        }

        /**
         * Moves the record to a new anchor and channel. Example: with uid 5 and name set,
         * update(7, 10, 20) clears name, logoUrl and extendInfo, then sets uid 7, topSid 10,
         * subSid 20; update(5, 10, 20) on the same record keeps name and logoUrl and only changes
         * the channel ids.
         */
        public void update(long otherUid, long otherTopSid, long otherSubSid) {
            // Details belonging to a different anchor are cleared so no stale name, logo or map
            // stays attached to the new uid.
            if (uid != otherUid) {
                reset();
            }
            this.uid = otherUid;
            this.topSid = otherTopSid;
            this.subSid = otherSubSid;
        }

        /**
         * Sets the ids to 0 and the strings to empty and clears the map in place, keeping the same
         * map object.
         */
        public void reset() {
            uid = 0;
            topSid = 0;
            subSid = 0;
            name = "";
            logoUrl = "";
            extendInfo.clear();
        }

        @Override
        public String toString() {
            return "AnchorInfo{" +
                    "uid=" + uid +
                    ", topSid=" + topSid +
                    ", subSid=" + subSid +
                    ", name='" + name + '\'' +
                    ", logoUrl='" + logoUrl + '\'' +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * Adds a status byte in front of the AnchorInfo fields, giving the same wire order as
     * TransLianMaiAnchorInfo: status, uid, top id, sub id, name, logo, map; this is the element
     * type decoded by TransChannelLianMaiAnchorListRsp.
     */
    public static class LianMaiAnchorInfo extends AnchorInfo implements Marshallable, Serializable {
        public byte status;

        /**
         * Byte codes matching the status field's type; the numbers line up with
         * TransChannelLianMaiAnchorInviteStatus from 0 and 2 through 8.
         */
        public static class Status {
            public static final byte lisInviteOK = 0x0;//默认状态，可以邀请
            public static final byte lisNotLiving = 0x2;//不在直播间
            public static final byte lisNoAuthrity = 0x3;//没有权限
            public static final byte lisDisableInvite = 0x4;//透传已设置不接受邀请、
            public static final byte lisDisableNonFriend = 0x5;//透传已设置仅好友邀请
            public static final byte lisOnSpecialLiving = 0x6;//连线 智能连麦-主播参与
            public static final byte lisPluginMulti = 0x7;//连线 连麦插件-旁路直播
            public static final byte lisOnMultiProcess = 0x8;//连线 连麦插件-多人连麦
        }

        /**
         * Status must be written before super.marshall, since the reader pops the byte first and
         * then the inherited fields.
         */
        @Override
        public void marshall(Pack out) {
            out.push(new Uint8(status));
            super.marshall(out);
        }

        @Override
        public void unmarshall(Unpack in) {
            // The Uint8 is narrowed with byteValue to fit the byte field; the inherited fields are
            // then read by super.unmarshall in their own order.
            status = in.popUint8().byteValue();
            super.unmarshall(in);
        }

        @Override
        public String toString() {
            return "LianMaiAnchorInfo{" +
                    "status=" + status +
                    ", " + super.toString() +
                    '}';
        }
    }

    /**
     * Bit flags combined with OR into TransChannelLianMaiAnchorListReq.filterSet; for example
     * alfNonFriend | alfMultiVideo gives 0x1 | 0x4 = 5, filtering both, while alfNo is 0 for no
     * filter.
     */
    public static class AnchorListFilter {
        public static final int alfNo = 0x00000000;//无过滤
        public static final int alfNonFriend = 0x00000001;//过滤非好友
        public static final int alfPunish = 0x00000002;//过滤犯罪纪录列表
        public static final int alfMultiVideo = 0x00000004;//过滤正在连麦的主播
    }

    /**
     * Both directions are defined here: toString packs the request and unString reads the
     * identical layout back, so the two methods must change together.
     */
    public static class TransChannelLianMaiAnchorListReq extends EntProtocolAdapter {
        public Uint8 type;//透传通道列表类型
        public Uint32 pageIndex;//页码 从 0开始
        public Uint32 pageSize;//每页大小
        public Uint32 srcTerminal;//请求方终端
        public Uint32 anchorTerminal;//主播持有信息标识
        /**
         * Carried as Uint32, so an OR of AnchorListFilter ints is wrapped with new Uint32(...)
         * before being set.
         */
        public Uint32 filterSet;//过滤集合，宏定义参照 AnchorListFilter
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展map


        public TransChannelLianMaiAnchorListReq() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_ANCHOR_LIST_REQ);
        }

        /**
         * Packs type as one byte, five Uint32 fields, then the map; unlike the other requests
         * there is no null check on extendInfo, so the map is always written.
         */
        public void toString(ByteString out) {
            Pack pack = new Pack();
            pack.push(type);
            pack.push(pageIndex);
            pack.push(pageSize);
            pack.push(srcTerminal);
            pack.push(anchorTerminal);
            pack.push(filterSet);
            MarshalContainer.marshalMapStringString(pack, extendInfo);
            out.setBytes(pack.toBytes());
        }

        /**
         * Pops exactly the fields toString pushed, in the same order.
         */
        public void unString(ByteString in) {
            Unpack pop = new Unpack(in.getBytes());
            type = pop.popUint8();
            pageIndex = pop.popUint32();
            pageSize = pop.popUint32();
            srcTerminal = pop.popUint32();
            anchorTerminal = pop.popUint32();
            filterSet = pop.popUint32();
            UnmarshalContainer.unmarshalMapStringString(pop, extendInfo);
        }

        @Override
        public String toString() {
            return "CommonAnchorListReq{" +
                    "type=" + type +
                    ", pageIndex=" + pageIndex +
                    ", pageSize=" + pageSize +
                    ", srcTerminal=" + srcTerminal +
                    ", anchorTerminal=" + anchorTerminal +
                    ", filterSet=" + filterSet +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /**
     * List reply whose elements are LianMaiAnchorInfo, so each entry's ids arrive as long values
     * rather than Uint32 wrappers.
     */
    public static class TransChannelLianMaiAnchorListRsp extends EntProtocolAdapter {
        public Uint8 type;//透传通道列表类型
        public Uint32 result;//请求结果，0成功，其他失败
        public Uint32 pageIndex;//页码 从 0开始
        public Uint32 total;//总数
        public List<LianMaiAnchorInfo> list = new ArrayList<LianMaiAnchorInfo>();//连麦主播信息列表
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展map

        public TransChannelLianMaiAnchorListRsp() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_ANCHOR_LIST_RSP);
        }

        /**
         * Reads type, result, page index and total, then the list, then the map; total counts all
         * anchors while list holds only this page.
         */
        public void unString(ByteString in) {
            Unpack pop = new Unpack(in.getBytes());
            type = pop.popUint8();
            result = pop.popUint32();
            pageIndex = pop.popUint32();
            total = pop.popUint32();
            // Creates a LianMaiAnchorInfo per element and calls its unmarshall, which reads the
            // status byte before the inherited fields.
            UnmarshalContainer.unmarshalColMarshallable(pop, list, LianMaiAnchorInfo.class);
            UnmarshalContainer.unmarshalMapStringString(pop, extendInfo);
        }

        @Override
        public String toString() {
            return "CommonAnchorListRsp{" +
                    "type=" + type +
                    ", result=" + result +
                    ", pageIndex=" + pageIndex +
                    ", total=" + total +
                    ", list=" + list +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }

    /*     * 透传通道-状态通知
    */
    public static class TransChannelLianMaiStateNotify extends EntProtocolAdapter {
        /**
         * A two-sided state change: uid1 with topSid and subSid, and uid2 with topSid2 and
         * subSid2, all Uint32.
         */
        public Uint32 state;
        public String sessionId;
        public Uint32 uid1;
        public Uint32 uid2;
        public Uint32 topSid;
        public Uint32 subSid;
        public Uint32 topSid2;
        public Uint32 subSid2;
        public Map<String, String> extendInfo = new HashMap<String, String>();//扩展Map


        public TransChannelLianMaiStateNotify() {
            super(MsgMaxType.MSG_MAX_TRANS_CHANNEL_LIANMAI, MsgMinType.MSG_MIN_TRANS_CHANNEL_LIANMAI_STATE_NOTIFY);
        }

        /**
         * Reads state, session id, both uids, the first pair of channel ids, the second pair, then
         * the map; the uids come before either channel pair, so the pairs are not interleaved with
         * their uid on the wire.
         */
        public void unString(ByteString msg) {
            Unpack unpack = new Unpack(msg.getBytes());
            state = unpack.popUint32();
            sessionId = unpack.popString();
            uid1 = unpack.popUint32();
            uid2 = unpack.popUint32();
            topSid = unpack.popUint32();
            subSid = unpack.popUint32();
            topSid2 = unpack.popUint32();
            subSid2 = unpack.popUint32();
            UnmarshalContainer.unmarshalMapStringString(unpack, extendInfo);
        }

        @Override
        public String toString() {
            return "TransChannelLianMaiStateNotify{" +
                    "state=" + state +
                    ", sessionId=" + sessionId +
                    ", uid1=" + uid1 +
                    ", uid2=" + uid2 +
                    ", topSid=" + topSid +
                    ", subSid=" + subSid +
                    ", topSid2=" + topSid2 +
                    ", subSid2=" + subSid2 +
                    ", extendInfo=" + extendInfo +
                    '}';
        }
    }
}
