/*
 * A fluent builder for a tip. Each setter returns the builder so calls can chain, and either on
 * method ends the chain by returning the tip, placed on an anchor view or on a rectangle inside a
 * parent.
 */
package com.yy.mobile.liveapi.necklace

import android.graphics.Rect
import android.view.View

interface QuickTipsBuilder {
    fun content(content: View): QuickTipsBuilder

    fun content(layoutId: Int): QuickTipsBuilder

    fun contentImage(drawableId: Int): QuickTipsBuilder

    fun arrow(drawableId: Int): QuickTipsBuilder

    fun arrowUp(arrow: View): QuickTipsBuilder

    fun arrowUp(drawableId: Int): QuickTipsBuilder

    fun arrowDown(arrow: View): QuickTipsBuilder

    fun arrowDown(drawableId: Int): QuickTipsBuilder

    fun margin(pixel: Int): QuickTipsBuilder

    fun topFirst(topFirst: Boolean): QuickTipsBuilder

    fun onClick(listener: View.OnClickListener): QuickTipsBuilder

    fun on(anchorView: View): QuickTip

    fun on(parentView: View, anchorRect: Rect): QuickTip
}
