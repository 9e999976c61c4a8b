/*
 * Mutable event payload holding one public boolean flag, isOpen, set by the constructor and
 * writable afterwards.
 */
package com.duowan.mobile.entlive.events;

/**
 * 公屏加时状态的开关
 */

public class PublicMessagePlusSwitchEventArgs {
    public boolean isOpen;

    public PublicMessagePlusSwitchEventArgs(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
