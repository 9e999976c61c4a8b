/*
 * Immutable event holding one int result, read back through getSoft().
 */
package com.yy.mobile.liveapi.multiplelive;

/**
 * 大东会连麦回调
 */
public class MultiLiveLianMaiEventArgs {

    private int mResult;

    public MultiLiveLianMaiEventArgs(int result){
        mResult = result;
    }

    public int getSoft(){
        return mResult;
    }
}
