/*
 * Immutable event payload that wraps one imported NotifyForwardStatusInfoEventArgs. The reference
 * is stored as passed, with no copy or null check, and getInfo returns that same object.
 */
package com.duowan.mobile.entlive.events;

import com.yy.mobile.sdkwrapper.yylive.media.event.NotifyForwardStatusInfoEventArgs;

/**
 * 
 * ITransChannelLianMaiClient.onTransSidForwardStatusInfoNotify Event Arguments
 * 跨频道连麦, 通知转推流是否成功。
 */
public final class ITransChannelLianMaiClient_onTransSidForwardStatusInfoNotify_EventArgs {

    public ITransChannelLianMaiClient_onTransSidForwardStatusInfoNotify_EventArgs(
          NotifyForwardStatusInfoEventArgs info
    ) {
        mInfo = info;
    }

    /**
     * 状态值。
     */
    public NotifyForwardStatusInfoEventArgs getInfo() {
        return mInfo;
    }

    private final NotifyForwardStatusInfoEventArgs mInfo;
}
