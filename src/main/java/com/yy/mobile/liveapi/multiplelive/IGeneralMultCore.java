package com.yy.mobile.liveapi.multiplelive;

import android.support.v4.util.LongSparseArray;

import com.garvato.core.IBaseCore;

/**
 * @Description 通用（原大东会部分）的大东会逻辑接口.
 */
public interface IGeneralMultCore extends IBaseCore {

    /**
     * 获取权的麦序表.
     */
    LongSparseArray<Integer> getChannelSpeakListSpeaker();

}
