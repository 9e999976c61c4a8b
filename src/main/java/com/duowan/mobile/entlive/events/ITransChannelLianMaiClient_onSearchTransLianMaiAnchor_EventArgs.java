/*
 * Immutable event payload pairing an int search result code with one TransLianMaiAnchorInfo. Both
 * are fixed by the constructor and returned unchanged by the getters.
 */
package com.duowan.mobile.entlive.events;

import com.garvato.core.transchannellianmai.ITransChannelLianMaiProtocol;

/**
 * 
 * ITransChannelLianMaiClient.onSearchTransLianMaiAnchor Event Arguments
 * 跨频道连麦,搜索某个主播。
 */
public final class ITransChannelLianMaiClient_onSearchTransLianMaiAnchor_EventArgs {

    public ITransChannelLianMaiClient_onSearchTransLianMaiAnchor_EventArgs(
          int searchResultCode, 
          ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo anchorInfo
    ) {
        mSearchResultCode = searchResultCode;
        // anchorInfo is stored as given, with no null check and no consistency enforced between it
        // and the result code.
        mAnchorInfo = anchorInfo;
    }

    /**
     * 搜索结果状态码。
     */
    public int getSearchResultCode() {
        return mSearchResultCode;
    }

    /**
     * 搜索结果的主播信息。
     */
    public ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo getAnchorInfo() {
        return mAnchorInfo;
    }

    private final int mSearchResultCode;
    private final ITransChannelLianMaiProtocol.TransLianMaiAnchorInfo mAnchorInfo;
}
