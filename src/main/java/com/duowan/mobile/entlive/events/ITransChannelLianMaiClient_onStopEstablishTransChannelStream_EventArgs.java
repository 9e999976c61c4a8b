/*
 * Immutable event payload with one boolean, isNeedRestartLive, mirroring the start event. The flag
 * is fixed in the constructor, and the getter returns it with no further logic.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onStopEstablishTransChannelStream Event Arguments
 * 跨频道连麦, 专属的跨频道结束拉流建连的操作。
 */
public final class ITransChannelLianMaiClient_onStopEstablishTransChannelStream_EventArgs {

    public ITransChannelLianMaiClient_onStopEstablishTransChannelStream_EventArgs(
          boolean isNeedRestartLive
    ) {
        mIsNeedRestartLive = isNeedRestartLive;
    }

    /**
     * 是否需要对本人的推流进行重新设置，需要重新初始化播放。
     */
    public boolean getIsNeedRestartLive() {
        return mIsNeedRestartLive;
    }

    private final boolean mIsNeedRestartLive;
}
