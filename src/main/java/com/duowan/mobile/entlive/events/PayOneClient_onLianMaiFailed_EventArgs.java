/*
 * Immutable event payload carrying one error message string, stored without a null check and
 * returned unchanged by getErrorMsg.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * PayOneClient.onLianMaiFailed Event Arguments
 * 
 */
public final class PayOneClient_onLianMaiFailed_EventArgs {

    public PayOneClient_onLianMaiFailed_EventArgs(
          String errorMsg
    ) {
        mErrorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    private final String mErrorMsg;
}
