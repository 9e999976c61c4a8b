/*
 * Event wrapping a List<Long> of current uins; the list reference is stored as passed.
 */
package com.yy.mobile.liveapi.multiplelive.event;

import java.util.List;

/**
 * @Description 玩家上麦下麦更新通知.
 */
public class MulLianMaiUinUpdateEventArgs {

    public List<Long> currentUins;

    public MulLianMaiUinUpdateEventArgs(List<Long> currentUins) {
        this.currentUins = currentUins;
    }
}
