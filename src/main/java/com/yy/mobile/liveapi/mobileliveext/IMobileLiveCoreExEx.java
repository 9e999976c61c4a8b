package com.yy.mobile.liveapi.mobileliveext;

import com.garvato.core.mobilelive.IMobileLiveCore;

import java.util.Map;

/**
 * 只是继承了IMobileLiveCore
 */
public interface IMobileLiveCoreExEx extends IMobileLiveCore {

    /**
     * 告诉liveCore端，房间真正被关了.
     */
    public void notifyStopCurrentLive();

    /**
     * 接受到房间场次已经结束的通知。
     */
    public void onLiveEnd(Map<String, String> hashMap);
}
