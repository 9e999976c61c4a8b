/*
 * Immutable event carrying one int reason code for a cancelled multi-live link.
 */
package com.yy.mobile.liveapi.multiplelive;

/**
 * 大东会取消连麦回调
 */
public class MultiLiveCancelLianMaiEventArgs {
    private int mResoin;

    public MultiLiveCancelLianMaiEventArgs(int resoin) {
        this.mResoin = resoin;
    }

    public int getResoin() {
        return mResoin;
    }
}
