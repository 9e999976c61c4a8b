/*
 * Event wrapper exposing one PQueueAnchorOpNotify through the public, non-final field rsp. The
 * constructor replaces its null default with the argument.
 */
package com.duowan.mobile.entlive.events;

import com.garvato.core.multilianmai.MulLianMaiProtocolSupplement;

/**
 * 活动连麦执行人上麦下麦信息通知。
 *
 */
public class MultiLiveQueueAnchorOpEvent {
    public MulLianMaiProtocolSupplement.PQueueAnchorOpNotify rsp = null;

    public MultiLiveQueueAnchorOpEvent(MulLianMaiProtocolSupplement.PQueueAnchorOpNotify rsp) {
        this.rsp = rsp;
    }
}
