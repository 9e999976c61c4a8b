/*
 * Immutable event telling listeners whether to show a gift combo and which size, SMALL or BIG,
 * applies.
 */
package com.yy.mobile.liveapi.multiplelive.event;

public class MulGiftComoEventArg {

    private ComboType mType;
    private boolean mShow;

    public MulGiftComoEventArg(ComboType type, boolean show) {
        this.mType = type;
        this.mShow = show;
    }

    public boolean isShow() {
        return mShow;
    }

    public ComboType getType() {
        return mType;
    }

    public enum ComboType {
        SMALL, BIG
    }
}
