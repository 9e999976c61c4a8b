package com.yy.mobile.liveapi.necklace

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

abstract class BasePopWindow(protected val mContext: Context) : PopupWindow(mContext) {

    /**
     * This is assigned by setContentView. Calling showNear before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mRootView: View

    /**
     * The least distance kept between the window and the left and right edges of the root view.
     */
    protected var mShadowMargin = 0

    /**
     * The anchor, in screen coordinates.
     */
    protected val anchorRect = Rect()

    /**
     * Where the window lands, in screen coordinates.
     */
    protected val mWindowInfoRect = Rect()

    init {
        // With wrap content, the window takes the size that the content measures in showNear.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setContentView(layoutId: Int) {
        // Inflating with no parent means the root's own layout_ attributes are not applied.
        mRootView = LayoutInflater.from(mContext).inflate(layoutId, null)
        contentView = mRootView
    }

    /**
     * Shows the arrow on top when the window is below the anchor, else the one at the bottom.
     */
    abstract fun showArrow(isTop: Boolean)

    /**
     * Shows the window above or below the anchor, centred on it and kept inside the parent's root
     * view. The anchor is given in the parent's own coordinates; null stands for the whole parent.
     */
    fun showNear(parentView: View, rect: Rect?, topFirst: Boolean) {
        // The rect is copied, so the offset below leaves the caller's rect unchanged. A null rect
        // covers the whole parent.
        anchorRect.set(rect ?: Rect(0, 0, parentView.width, parentView.height))
        val location = IntArray(2)
        parentView.getLocationOnScreen(location)
        // This moves the anchor from the parent's coordinates to screen coordinates, matching
        // bounds.
        anchorRect.offset(location[0], location[1])
        val root = parentView.rootView
        root.getLocationOnScreen(location)
        val bounds = Rect(location[0], location[1], location[0] + root.width, location[1] + root.height)

        // For example, a 1080-wide root with a margin of 24 lets the content be at most 1032 wide.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(bounds.width() - 2 * mShadowMargin, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        mRootView.measure(widthSpec, heightSpec)
        val windowWidth = mRootView.measuredWidth
        // The window is centred, then clamped right, then left. For example, anchor centre 1000,
        // width 300, bounds 0..1080 and margin 24 give 850, then 756, then 756. When the window is
        // too wide, the left limit wins.
        val left = (anchorRect.centerX() - windowWidth / 2)
                .coerceAtMost(bounds.right - mShadowMargin - windowWidth)
                .coerceAtLeast(bounds.left + mShadowMargin)
        mWindowInfoRect.left = left

        // The height is measured with a single arrow, as the window shows one.
        showArrow(!topFirst)
        // The height is measured again because the shown arrow changes it.
        mRootView.measure(widthSpec, heightSpec)
        val windowHeight = mRootView.measuredHeight
        val fitsAbove = anchorRect.top - windowHeight >= bounds.top
        val fitsBelow = anchorRect.bottom + windowHeight <= bounds.bottom
        // && binds before ||. The window goes above when topFirst is set and it fits there, or
        // whenever it does not fit below. If neither side fits, it goes above.
        val above = topFirst && fitsAbove || !fitsBelow
        // For example, an anchor spanning 500..560 with a window height of 200 gives a top of 300
        // above, or 560 below.
        val top = if (above) anchorRect.top - windowHeight else anchorRect.bottom
        mWindowInfoRect.set(left, top, left + windowWidth, top + windowHeight)

        // The arrow now matches the side finally chosen: on top when the window sits below the
        // anchor.
        showArrow(!above)
        // With NO_GRAVITY, left and top are used as given, with no edge alignment.
        showAtLocation(parentView, Gravity.NO_GRAVITY, left, top)
    }
}
