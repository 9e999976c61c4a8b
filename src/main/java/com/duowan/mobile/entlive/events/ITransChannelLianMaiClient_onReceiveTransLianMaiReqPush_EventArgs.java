/*
 * Immutable event payload with the same shape as the cancel event: targetUid, targetTopCid and
 * targetSubCid as longs, each assigned once in the constructor and read back through a getter that
 * adds no logic.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onReceiveTransLianMaiReqPush Event Arguments
 * 跨频道连麦,收到对端主播的连麦请求
 */
public final class ITransChannelLianMaiClient_onReceiveTransLianMaiReqPush_EventArgs {

    public ITransChannelLianMaiClient_onReceiveTransLianMaiReqPush_EventArgs(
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
     * Final fields mean every receiver sees the same values.
     */
    private final long mTargetUid;
    private final long mTargetTopCid;
    private final long mTargetSubCid;
}
