/*
 * Mutable event payload exposing one int status through the public field mCurStatus, which any
 * receiver can overwrite.
 */
package com.duowan.mobile.entlive.events;

public class MultiFightPK_OnUpdateGameStatus_EventArgs {

    public MultiFightPK_OnUpdateGameStatus_EventArgs(int curStatus) {
        this.mCurStatus = curStatus;

    }

    public int mCurStatus;
}
