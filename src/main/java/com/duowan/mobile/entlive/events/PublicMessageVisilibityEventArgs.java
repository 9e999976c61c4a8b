/*
 * Mutable event payload with two public boolean flags, isPlusMode and isLandScape. Both are set by
 * the constructor and can be freely changed afterwards.
 */
package com.duowan.mobile.entlive.events;

/**
 * 公屏显示状态，是否可见的event
 */
public class PublicMessageVisilibityEventArgs {
    public PublicMessageVisilibityEventArgs(boolean isPlusMode, boolean isLandScape) {
        this.isPlusMode = isPlusMode;
        this.isLandScape = isLandScape;
    }

    /**
     * 公屏模式是否是plus模式
     */
    public boolean isPlusMode;

    /**
     * 是否是横屏模式
     */
    public boolean isLandScape;
}
