/*
 * Declares the extra mic-linking operations for the mobile live side on top of ILianMaiCore. They
 * fall into three groups: flag getters and setters, a stored first linked user, and a three-stage
 * trans-channel mode with reset, mode switches, matching and notification.
 */
package com.garvato.core.lianmai;

import com.garvato.core.channel.micinfo.MicTopInfo;
import com.garvato.core.user.UserInfo;

import java.util.List;

/**
 * <p> </p>
 * <p> 连麦相关接口<br/>
 * 这是针对移动直播端的。<br/>
 * <p>
 */
public interface ILianMaiCoreEXT extends ILianMaiCore {

    /**
     * The three ids are all long, so the compiler will not catch callers who swap yyId, topId and
     * subId.
     */
    void micLianMai(long yyId, long topId, long subId);

    LianMaiAuthExInfo getmLianMaiAuthExInfo();

    void setIsManualLianMaiTrue();

    boolean getLianMaiSwitchToast();

    void setIsPersonalInfoCardShow(boolean isShow);

    boolean getIsPersonalInfoCardShow();

    /**
     * 观看端主动向主播发出连麦请求
     * @param anchorUid 观看端第一次进频道得到的主播uid
     */
    void requestLianMaiByAnchor(long anchorUid);

    /**
     * 判断是否是三段式连麦
     */
    boolean isTransChannelLianMai();

    /**
     * 设置是否是三段式连麦
     */
    void setIsTransChannelLianMai(boolean isTransChannelLianMai);

    /**
     * 三段式连麦, 重置状态及数据
     */
    void transChannelLianMaiReset();

    /**
     * 切换到三段式连麦mode
     */
    void toTransChannelLianMaiMode();

    /**
     * 切换到非三段式连麦mode
     */
    void toUnTransChannelLianMaiMode();

    void stratTransChannelLianMaiMatching();

    void setIsLocalAcceptLianMaiInvite(boolean isLocalAcceptLianMaiInvite);

    boolean getIsLocalAcceptLianMaiInvite();

    void set1stLianMaiUserInfo(UserInfo info);

    UserInfo get1stLianMaiUserInfo();

    boolean isShouleFreezeDualBtn();

    boolean lianMaiSwitchBefore();

    void setLianMaiSwitchBefore(boolean isBefore);

    /**
     * The arguments run user uid, top sid, sub sid, then uri; the three longs can be swapped
     * without a compile error.
     */
    void notifyTransChannelLianMaiInfo(long userUid ,long topSid, long subSid, int uri);

    boolean isOneToOneLianMai();

    void setOneToOneLianMai(boolean oneToOneLianMai);

    void checkLianMaiAuthList(List<MicTopInfo> mics);

}
