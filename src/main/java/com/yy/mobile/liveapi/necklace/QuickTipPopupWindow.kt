/*
 * Builds a tip popup from a QuickTipsBuilderImpl by inflating the tip layout and filling its
 * content and arrow containers. The init block copies the builder's content, arrows, click
 * listener and margin into the views and the inherited mShadowMargin. showArrow then shows one
 * arrow container and shifts it so the arrow sits under the anchor's horizontal centre.
 */
package com.yy.mobile.liveapi.necklace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvato.liveapi.R

internal class QuickTipPopupWindow(builder: QuickTipsBuilderImpl) : BasePopWindow(builder.context) {

    private val arrowTop: ViewGroup
    private val arrowBottom: ViewGroup
    private val content: ViewGroup

    init {

        setContentView(R.layout.layout_quick_tip)

        arrowTop = mRootView.findViewById(R.id.quick_tip_arrow_top)
        arrowBottom = mRootView.findViewById(R.id.quick_tip_arrow_bottom)

        content = mRootView.findViewById(R.id.quick_tip_content)

        // A content view takes priority; contentId is inflated straight into the container only
        // when no view was given.
        builder.content?.let { content.addView(it) } ?: builder.contentId?.let {
            LayoutInflater.from(builder.context).inflate(it, content, true)
        }

        builder.arrowUp?.let { arrowTop.addView(it) }
        builder.arrowDown?.let { arrowBottom.addView(it) }
        content.setOnClickListener(builder.listener)

        mShadowMargin = builder.margin
    }

    override fun showArrow(isTop: Boolean) {
        val arrowContainer: ViewGroup
        if (isTop) {
            arrowTop.visibility = View.VISIBLE
            arrowBottom.visibility = View.GONE
            arrowContainer = arrowTop
        } else {
            arrowTop.visibility = View.GONE
            arrowBottom.visibility = View.VISIBLE
            arrowContainer = arrowBottom
        }
        // measuredWidth stays 0 until the container has been measured, which would leave the arrow
        // offset by half its width.
        val arrowWidth = arrowContainer.measuredWidth
        (arrowContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Centres the arrow on the anchor relative to the window's left edge, e.g. centerX
            // 300, window left 100, width 20 gives 190.
            leftMargin = anchorRect.centerX() - mWindowInfoRect.left - arrowWidth / 2
        }
    }
}
