/*
 * Exercises QuickTipsBuilderImpl inside a Robolectric Activity whose content is a FrameLayout
 * root. view makes views of a fixed size, and anchor adds a 40x20 view to the root at a given
 * gravity. shown idles the main looper before show, so the anchors are laid out, and again after
 * it, so posted work runs. The tests cover whether the tip goes above or below its anchor,
 * centring the arrow, detaching the content on dismiss, and the content view taking precedence
 * over a layout resource. The tip's choice of side is read through which arrow's parent is
 * visible.
 */
package com.yy.mobile.liveapi.necklace

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garvato.liveapi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickTipsTest {
    private lateinit var activity: Activity
    private lateinit var root: FrameLayout
    private lateinit var up: View
    private lateinit var down: View
    private lateinit var content: View

    private fun view(width: Int, height: Int) = View(activity).apply { layoutParams = FrameLayout.LayoutParams(width, height) }

    private fun anchor(gravity: Int) = view(40, 20).also { root.addView(it, FrameLayout.LayoutParams(40, 20, gravity)) }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        root = FrameLayout(activity)
        activity.setContentView(root)
        up = view(16, 8)
        down = view(16, 8)
        content = view(100, 60)
    }

    private fun shown(tip: QuickTip): QuickTip {
        shadowOf(Looper.getMainLooper()).idle()
        tip.show()
        shadowOf(Looper.getMainLooper()).idle()
        return tip
    }

    private fun isShown(arrow: View) = (arrow.parent as View).visibility == View.VISIBLE

    /** The anchor at the top sits below the action bar, with less room above it than the tip needs. */
    @Test
    fun tipGoesAboveWhenItFitsElseBelow() {
        val low = anchor(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        val high = anchor(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // The bottom anchor has room above for the 60-high content plus the 8-high arrow, so the
        // tip sits above it and points down.
        shown(QuickTipsBuilderImpl(activity).content(content).arrowUp(up).arrowDown(down).topFirst(true).on(low))
        assertTrue(isShown(down))
        assertFalse(isShown(up))

        // A view can have only one parent, and the earlier ones now belong to the first tip, so
        // fresh views are needed.
        up = view(16, 8)
        down = view(16, 8)
        content = view(100, 60)
        shown(QuickTipsBuilderImpl(activity).content(content).arrowUp(up).arrowDown(down).topFirst(true).on(high))
        assertTrue(isShown(up))
        assertFalse(isShown(down))
    }

    @Test
    fun onlyAnUpArrowPlacesTheTipBelow() {
        val middle = anchor(Gravity.CENTER)
        // With only an up arrow given, the tip sits below the anchor.
        shown(QuickTipsBuilderImpl(activity).content(content).arrowUp(up).on(middle))
        assertTrue(isShown(up))
    }

    @Test
    fun arrowIsCentredOnTheAnchorRect() {
        // The window, 100 wide and kept 4 from the left edge, starts at 4; the anchor's centre is at
        // 20, so the 16-wide arrow starts 8 into the window.
        val tip = shown(QuickTipsBuilderImpl(activity).content(content).arrowUp(up).margin(4).on(root, Rect(0, 0, 40, 20)))
        assertEquals(8, ((up.parent as View).layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        // The content stays attached while the tip is showing and leaves the window after dismiss
        // and an idle.
        assertTrue(content.isAttachedToWindow)
        tip.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(content.isAttachedToWindow)
    }

    @Test
    fun contentViewWinsOverLayoutAndTakesClicks() {
        var clicked: View? = null
        // Both a layout resource and a view are given; the container then holds only the view,
        // which shows the view is used.
        QuickTipsBuilderImpl(activity).content(R.layout.layout_quick_tip).content(content)
                .onClick(View.OnClickListener { clicked = it }).on(root)
        val container = content.parent as ViewGroup
        assertEquals(1, container.childCount)
        // The listener is fired for clicks on the content's container and receives that container
        // as the view.
        container.performClick()
        assertSame(container, clicked)
    }
}
