/*
 * A tip that callers can put on screen and later remove again.
 */
package com.yy.mobile.liveapi.necklace

interface QuickTip {
    fun show()

    fun dismiss()
}
