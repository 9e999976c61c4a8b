/*
 * Event wrapper exposing one PQueueListNotify through the public, non-final field rsp. The
 * constructor replaces its null default with the argument.
 */
package com.duowan.mobile.entlive.events;

import com.garvato.core.multilianmai.MulLianMaiProtocolSupplement;

/**
 *
 * 活动连麦排麦信息的通知。
 */
public class MultiLiveQueueListNotifyEvent {
    public MulLianMaiProtocolSupplement.PQueueListNotify rsp = null;

    public MultiLiveQueueListNotifyEvent(MulLianMaiProtocolSupplement.PQueueListNotify rsp) {
        this.rsp = rsp;
    }
}
