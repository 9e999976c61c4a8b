package com.garvato.core.multilianmai;

/**
 * Codes for the query reply's result field; 7 and 8 are not defined here.
 */
public @interface PQueueLianMaiQueryAuthRspCode {
    int SUCCESS = 0; // 成功
    int ERROR = 1; // 资格查询错误
    int SESSION_NOT_EXIST = 2; // 排麦会话不存在
    int NOT_BIND_PHONE = 3; // 需绑定手机
    int AUTH_FAIL = 4; // 鉴权失败
    int UID_PUNISH = 5; // 用户处罚
    int UID_PICKED = 6; // 已上麦
    /**
     * Shares the value 10 for a discarded version with LianMaiQueueRetCode, but IS_FULL here is 9
     * while there it is 2.
     */
    int IS_FULL = 9; // 排麦房间已满
    int DISCARDED_VERSION = 10;   // 废弃的版本
}
