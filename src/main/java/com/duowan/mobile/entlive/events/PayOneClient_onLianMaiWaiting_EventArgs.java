/*
 * Immutable event payload carrying one waiting message string, stored without a null check and
 * returned unchanged by getWaitingMsg.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * PayOneClient.onLianMaiWaiting Event Arguments
 * 
 */
public final class PayOneClient_onLianMaiWaiting_EventArgs {

    public PayOneClient_onLianMaiWaiting_EventArgs(
          String waitingMsg
    ) {
        mWaitingMsg = waitingMsg;
    }

    public String getWaitingMsg() {
        return mWaitingMsg;
    }

    private final String mWaitingMsg;
}
