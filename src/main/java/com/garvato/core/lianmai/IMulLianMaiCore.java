/*
 * Declares the multi-user mic-linking core in two styles. The void methods are fire-and-forget
 * commands for sessions, video, keep-alive, apply, cancel and kick. The Flowable methods each
 * return a typed protocol response for queue requests such as query, propose, quit, agree, reject
 * and confirm. recQueueListNotify and recQueueAnchorOpNotify instead return streams of pushed
 * notify messages that callers subscribe to.
 */
package com.garvato.core.lianmai;

import android.util.Pair;

import com.yy.mobile.plugin.main.events.IMobileLiveClient_onGetAnchorAuth_EventArgs;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.IBaseCore;
import com.garvato.core.mobilelive.AnchorAuthParam;
import com.garvato.core.multilianmai.MulLianMaiProtocolSupplement;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 异步请求说明：接口返回类型大部分是Flowable<T>。该类接口都非常好理解，拿到Flowable之后我们订阅，得到请求的结果。
 * 需要注意的是，泛型参数T是具体请求中需要返回的参数。
 */
public interface IMulLianMaiCore extends IBaseCore {

    public void querySessionInfo();

    /**
     * This overload takes top and sub channel ids as strings and reports nothing back. The
     * AnchorAuthParam overload below returns the anchor-auth event as a Flowable.
     */
    public void startVideo(String topSid, String subSid);

    public Flowable<IMobileLiveClient_onGetAnchorAuth_EventArgs> startVideo(AnchorAuthParam param);

    public void stopVideo();

    /**
     * Takes the protocol Uint32 type, unlike the plain long and String ids used elsewhere in this
     * interface.
     */
    public void sendAnchorKeepAlive(Uint32 subsid);

    public void applyLianMai(String reason, int ext);

    public void cancelLaiMai(int reason);

    public void applyOpVideo(int op, int type, List<Long> slotIds);

    public void sendKicke(long targetUid, int reason);

    /**
     * Returns a Long and String pair together, so callers read both through first and second.
     */
    public Pair<Long, String> getGiftTokenPair();

    public void setGiftReceiptTokenByUid(long uid);

    public void clearSessionAndServerTime();

    void opAudioAll(boolean openFlag);

    boolean isDisableAllMic();

    boolean isDisableMic();

    int getCurrentLianmaiUsers();

    /**
     * 获取当前连麦用户列表
     */
    List<Long> getCurrentLianMaiList();

    List<Long> getMulLianMaiUserIdList();

    /**
     * Returns a boxed Long while its setter takes a primitive long. Unboxing it at a call site
     * throws if an implementation returns null.
     */
    Long getGiftReceiptBeforeCancelLianMai();

    public void setGiftReceiptBeforeCancelLianMai(long uid);

    /**
     * 获取当前所在类型（观众、麦上、管理）
     */
    String getMultipleLiveUserType();

    /**
     * 是否当前权限是大东会模式
     */
    boolean isMultiLiveMode();

    Flowable<MulLianMaiProtocolSupplement.PQueueLianMaiQueryAuthRsp> queryLianMaiAuth();

    Flowable<MulLianMaiProtocolSupplement.PQueueProposeRsp> proposeQueue(long anchorYyUid);

    /**
     * 请求退出排麦队列
     */
    Flowable<MulLianMaiProtocolSupplement.PQueueCancelRsp> quitQueue(long anchorYyUid);

    Flowable<MulLianMaiProtocolSupplement.PQueueListQueryRsp> queryQueue();

    Flowable<MulLianMaiProtocolSupplement.PQueueAnchorAgreeRsp> anchorAgreeLianmai(long targetYYUid, int op);

    Flowable<MulLianMaiProtocolSupplement.PQueueAnchorRejectRsp> anchorRejectLianmai(long targetYYUid);

    Flowable<MulLianMaiProtocolSupplement.PQueueConfirmLianmaiRsp> confirmLianmai(int op, String token);

    /**
     * Takes no arguments, unlike the request methods above. Subscribing yields PQueueListNotify
     * messages rather than a single reply.
     */
    Flowable<MulLianMaiProtocolSupplement.PQueueListNotify> recQueueListNotify();

    /**
     * 用户自己被取消连麦时收到的通知，或者自己连麦成功的通知
     */
    Flowable<MulLianMaiProtocolSupplement.PQueueAnchorOpNotify> recQueueAnchorOpNotify();

    /***
     * 竖版直播 查询是否处于音频直播状态
     * */
    boolean isAudioLive();

    /**
     * 大东会 查询是否处于音频直播状态
     */
    boolean isMultiLianmaiAudioLive();

    void setAudioLive(boolean isAudioLive);

    //在进入第4麦位开始连麦前去检查token是否为空,('null')空才会请求申请连麦直接开始上麦
    // false token有问题不能直接上麦检查token问题
    boolean applyLinkMicForQueue(int ext);

}
