/*
 * Integer result codes for the mic queue, grouped as general codes, then session, anchor and
 * proposer codes.
 */
package com.garvato.core.multilianmai;

public @interface LianMaiQueueRetCode{
    int QUEUE_SUCCESS = 0;
    int QUEUE_UNKNOW = 1;
    int QUEUE_IS_FULL = 2;
    int QUEUE_DISCARDED_VERSION = 10;

    int QUEUE_SESSION_NOT_EXIST = 101;
    int QUEUE_ANCHOR_REJECT = 102;
    int QUEUE_PROPOSER_NOT_EXIST = 201;


}
