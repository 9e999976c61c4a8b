/*
 * Event pairing an audio op code with whether it applies to all.
 */
package com.yy.mobile.liveapi.multiplelive.event;

public class MultiLiveAudioOpNotifyEventArgs {
    public int op;
    public boolean isAll;

    public MultiLiveAudioOpNotifyEventArgs(int operate, boolean openAll) {
        op = operate;
        isAll = openAll;
    }
}
