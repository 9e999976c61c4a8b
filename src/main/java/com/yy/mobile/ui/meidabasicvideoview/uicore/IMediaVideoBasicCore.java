/*
 * Declares UI-side state for a basic media video view: orientation mode info and mic-card
 * background images per orientation. Those images come as URLs or resource ids, with a scale type.
 * It also holds dialog and toast flags, stop and line-change states, the first video frame site
 * and a bottom Y value for double video.
 */
package com.yy.mobile.ui.meidabasicvideoview.uicore;

import android.widget.ImageView;

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoModeInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

public interface IMediaVideoBasicCore {

    /**
     * 横竖屏切换
     * */
    void setVideoModeAndSize(MediaVideoModeInfo modeInfo);

    /**
     * 隐藏视频播放，显示背景图片
     * */
    void setMicCardUrl(String micCardUrlLandscape, String micCardUrlPortrait, ImageView.ScaleType type);

    /**
     * This form takes no scale type, unlike the three-argument overload below.
     */
    void setMicCardUrlResource(int resLand, int resPor);

    void setMicCardUrlResource(int resLand, int resPor, ImageView.ScaleType type);

    /**
     * getter
     * */
    String getMcCardUrlLandscape();

    /**
     * The URL getters and the int resource getters form separate landscape and portrait pairs.
     */
    String getMcCardUrlPortrait();

    int getMicCardUrlResourceLandscape();

    int getMicCardUrlResourcePortrait();

    boolean isShouldShowModeSelectDialog();

    void setShouldShowModeSelectDialog(boolean shouldShowModeSelectDialog);

    void setShouldShowToast(boolean shouldShowToast);

    boolean isShouldShowToast();

    ImageView.ScaleType getMicCardScaleType();

    MediaVideoModeInfo getMediaVideoModeInfo();

    void setMediaVideoModeInfo(MediaVideoModeInfo modeInfo);

    boolean getVideoStopFlag();

    void onVideoStopSwitch();

    void setFirstVideoViewFrame(MediaVideoViewSite site);

    MediaVideoViewSite getFirstVideoViewFrame();

    void requestContentRecommendInfo();

    void showLineChangeVideoLoading(boolean isShow);

    boolean getSelectChangeLineState();

    int getDoubleMediaVideoBottomY();

    /**
     * Pairs with getDoubleMediaVideoBottomY, which reads the value set here.
     */
    void setDoubleMediaVideoBottomY(int bottomY);

    boolean isFullScreen();
}
