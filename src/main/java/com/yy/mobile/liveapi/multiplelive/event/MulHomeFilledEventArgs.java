/*
 * Event with one public mutable flag, beFilled, set by the constructor.
 */
package com.yy.mobile.liveapi.multiplelive.event;

public class MulHomeFilledEventArgs {
    public boolean beFilled = false;

    public MulHomeFilledEventArgs(boolean beFilled) {
        this.beFilled = beFilled;
    }
}
