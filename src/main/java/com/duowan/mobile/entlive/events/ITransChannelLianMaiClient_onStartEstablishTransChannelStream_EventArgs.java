/*
 * Immutable event payload holding a single boolean, isNeedRestartLive, set once by the constructor
 * and returned unchanged by getIsNeedRestartLive. It has the same shape as the stop event.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onStartEstablishTransChannelStream Event Arguments
 * 跨频道连麦,可以建连接并拉流播放。
 */
public final class ITransChannelLianMaiClient_onStartEstablishTransChannelStream_EventArgs {

    public ITransChannelLianMaiClient_onStartEstablishTransChannelStream_EventArgs(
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
