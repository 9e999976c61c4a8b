/*
 * Event reporting a video-slot operation's op, type and result codes, optionally with affected
 * slot ids.
 */
package com.yy.mobile.liveapi.multiplelive.event;

import java.util.List;

public class MultiLiveOpVideoSlotEventArgs {
    public int op;
    public int type;
    public int result;
    public List<Long> slots;

    public MultiLiveOpVideoSlotEventArgs(int op,int type, int result,List<Long> slots) {
        this.op = op;
        this.type = type;
        this.result = result;
        this.slots = slots;
    }

    /**
     * This constructor leaves slots null, so listeners must check it before iterating.
     */
    public MultiLiveOpVideoSlotEventArgs(int op,int type, int result) {
        this.op = op;
        this.type = type;
        this.result = result;
    }
}
