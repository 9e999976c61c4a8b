/*
 * Immutable event payload describing soft keyboard state through a visibility flag and a keyboard
 * height. It has two constructors, so callers without a height can leave it out.
 */
package com.duowan.mobile.entlive.events;

/**
 * 
 * ITransChannelLianMaiClient.onSoftKeyboardVisible Event Arguments
 * 软键盘状态改变广播。
 */
public final class ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs {

    public ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs(
          boolean isVisible
    ) {
        // The one-argument form delegates with height 0. For example, constructing it with true
        // gives getIsVisible true and getKeyboardHeight 0.
        this(isVisible, 0);
    }

    public ITransChannelLianMaiClient_onSoftKeyboardVisible_EventArgs(
          boolean isVisible, 
          int keyboardHeight
    ) {
        mIsVisible = isVisible;
        mKeyboardHeight = keyboardHeight;
    }

    /**
     * 是否能见。如果键盘弹出，则为true;键盘隐藏，则为false。
     */
    public boolean getIsVisible() {
        return mIsVisible;
    }

    /**
     * 键盘合法高度。如果未知则为0。
     */
    public int getKeyboardHeight() {
        return mKeyboardHeight;
    }

    private final boolean mIsVisible;
    private final int mKeyboardHeight;
}
