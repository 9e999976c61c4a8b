/*
 * Immutable event payload for one page of a list query, bundling a result code, a page number, a
 * total count and a possibly null list of LianMaiAnchorInfo entries. Every value is set once in
 * the constructor and returned unchanged by its getter, with no range checks between pageNo, total
 * and the list size.
 */
package com.duowan.mobile.entlive.events;

import android.support.annotation.Nullable;

import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol;

import java.util.List;

/**
 * 
 * ITransChannelLianMaiClient.onQueryInviteFriendList Event Arguments
 * 跨频道连麦,请求邀请嘉宾返回。
 */
public final class ITransChannelLianMaiClient_onQueryInviteFriendList_EventArgs {

    public ITransChannelLianMaiClient_onQueryInviteFriendList_EventArgs(
          int result, 
          int pageNo, 
          int total, 
          @Nullable List<ITransChannelLianMaiProtocol.LianMaiAnchorInfo> list
    ) {
        mResult = result;
        mPageNo = pageNo;
        mTotal = total;
        // The list is stored by reference, with no copy and no null check, so a null argument
        // stays null for getList.
        mList = list;
    }

    /**
     * 返回码.
     */
    public int getResult() {
        return mResult;
    }

    /**
     * 页数号码.
     */
    public int getPageNo() {
        return mPageNo;
    }

    /**
     * 返回的总数.
     */
    public int getTotal() {
        return mTotal;
    }

    /**
     * 返回的列表.
     */
    @Nullable
    public List<ITransChannelLianMaiProtocol.LianMaiAnchorInfo> getList() {
        return mList;
    }

    private final int mResult;
    private final int mPageNo;
    private final int mTotal;
    /**
     * Final but nullable, so receivers must handle a null list.
     */
    @Nullable
    private final List<ITransChannelLianMaiProtocol.LianMaiAnchorInfo> mList;
}
