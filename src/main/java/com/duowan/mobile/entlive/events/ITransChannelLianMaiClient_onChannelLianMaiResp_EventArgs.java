/*
 * Immutable event payload holding a single int result code, set once by the constructor and read
 * back through getErrorCode with no checks or conversion.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onChannelLianMaiResp Event Arguments
 * 跨频道连麦,请求开始连麦的应答数据。
 */
public final class ITransChannelLianMaiClient_onChannelLianMaiResp_EventArgs {

    public ITransChannelLianMaiClient_onChannelLianMaiResp_EventArgs(
          int errorCode
    ) {
        mErrorCode = errorCode;
    }

    /**
     * 返回码。
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    private final int mErrorCode;
}
