/*
 * Immutable event payload holding a reference to one support-library FragmentActivity. The
 * constructor stores it without a null check, and getActivity returns that same instance.
 */
package com.duowan.mobile.entlive.events;

import android.support.v4.app.FragmentActivity;

/**
 * 
 * PayOneClient.onShowLianMaiComponent Event Arguments
 * 
 */
public final class PayOneClient_onShowLianMaiComponent_EventArgs {

    public PayOneClient_onShowLianMaiComponent_EventArgs(
          FragmentActivity activity
    ) {
        mActivity = activity;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    private final FragmentActivity mActivity;
}
