/*
 * Immutable event payload holding one int authorization result code, assigned once in the
 * constructor and returned as is by getAuthResultCode, with no validation of its value.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onQueryTransLianMaiAuth Event Arguments
 * 跨频道连麦,推流是否有权限返回的结果通知。
 */
public final class ITransChannelLianMaiClient_onQueryTransLianMaiAuth_EventArgs {

    public ITransChannelLianMaiClient_onQueryTransLianMaiAuth_EventArgs(
          int authResultCode
    ) {
        mAuthResultCode = authResultCode;
    }

    /**
     * 返回码。
     */
    public int getAuthResultCode() {
        return mAuthResultCode;
    }

    private final int mAuthResultCode;
}
