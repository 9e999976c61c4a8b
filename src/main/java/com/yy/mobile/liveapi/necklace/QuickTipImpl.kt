/*
 * Backs a tip with one popup built from the builder; show hands the builder's parent, anchor
 * rectangle and topFirst to showNear.
 */
package com.yy.mobile.liveapi.necklace

internal class QuickTipImpl(private val builder: QuickTipsBuilderImpl) : QuickTip {

    private val window = QuickTipPopupWindow(builder)

    override fun show() {
        window.showNear(builder.parentView, builder.anchorRect, builder.topFirst)
    }

    override fun dismiss() {
        window.dismiss()
    }
}
