/*
 * Immutable event payload for one page of an invite list, carrying a result code, a listType, a
 * pageIndex, a totalNum and a Vector of TransLianMaiAnchorInfo entries. The constructor stores
 * each argument as given, and the getters hand them back without checks or conversion.
 */
package com.duowan.mobile.entlive.events;

import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol;

import java.util.Vector;

/**
 * 
 * ITransChannelLianMaiClient.onReqTransChannelLianMaiInviteList Event Arguments
 * 跨频道连麦 -- 请求邀请列表返回。
 */
public final class ITransChannelLianMaiClient_onReqTransChannelLianMaiInviteList_EventArgs {

    public ITransChannelLianMaiClient_onReqTransChannelLianMaiInviteList_EventArgs(
          int result, 
          int listType, 
          int pageIndex, 
          int totalNum, 
          Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> list
    ) {
        mResult = result;
        mListType = listType;
        mPageIndex = pageIndex;
        mTotalNum = totalNum;
        // The Vector is kept by reference and not copied. A receiver that modifies it through
        // getList also changes what other receivers of this same event see.
        mList = list;
    }

    /**
     * 返回码。
     */
    public int getResult() {
        return mResult;
    }

    /**
     * 列表类型。
     */
    public int getListType() {
        return mListType;
    }

    /**
     * 当前请求的页索引。
     */
    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * 列表的总数目。
     */
    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * 请求到的列表信息。
     */
    public Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> getList() {
        return mList;
    }

    private final int mResult;
    private final int mListType;
    private final int mPageIndex;
    private final int mTotalNum;
    private final Vector<ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo> mList;
}
