/*
 * Immutable event payload with the same three long identifiers as the cancel event plus a
 * refuseReason string, all fixed by the constructor and returned unchanged by the getters.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onReceiveTransLianMaiRefusePush Event Arguments
 * 跨频道连麦, 对端主播的拒绝请求。
 */
public final class ITransChannelLianMaiClient_onReceiveTransLianMaiRefusePush_EventArgs {

    public ITransChannelLianMaiClient_onReceiveTransLianMaiRefusePush_EventArgs(
          long targetUid, 
          long targetTopCid, 
          long targetSubCid, 
          String refuseReason
    ) {
        mTargetUid = targetUid;
        mTargetTopCid = targetTopCid;
        mTargetSubCid = targetSubCid;
        // The reason is stored without a null or empty check, so getRefuseReason returns null
        // whenever the caller passed null.
        mRefuseReason = refuseReason;
    }

    public long getTargetUid() {
        return mTargetUid;
    }

    public long getTargetTopCid() {
        return mTargetTopCid;
    }

    public long getTargetSubCid() {
        return mTargetSubCid;
    }

    /**
     * 拒绝的原因。
     */
    public String getRefuseReason() {
        return mRefuseReason;
    }

    private final long mTargetUid;
    private final long mTargetTopCid;
    private final long mTargetSubCid;
    private final String mRefuseReason;
}
