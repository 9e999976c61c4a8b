/*
 * Immutable event payload carrying three long identifiers, targetUid, targetTopCid and
 * targetSubCid. All three are set once in the constructor and returned unchanged by their getters,
 * with no range or zero check.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onReceiveTransLianMaiCancelPush Event Arguments
 * 跨频道连麦, 对端主播取消连麦。
 */
public final class ITransChannelLianMaiClient_onReceiveTransLianMaiCancelPush_EventArgs {

    public ITransChannelLianMaiClient_onReceiveTransLianMaiCancelPush_EventArgs(
          long targetUid, 
          long targetTopCid, 
          long targetSubCid
    ) {
        mTargetUid = targetUid;
        mTargetTopCid = targetTopCid;
        mTargetSubCid = targetSubCid;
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
     * The fields are final, so no receiver can change the values after the event is built.
     */
    private final long mTargetUid;
    private final long mTargetTopCid;
    private final long mTargetSubCid;
}
