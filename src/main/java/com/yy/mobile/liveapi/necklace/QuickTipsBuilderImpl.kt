/*
 * Collects tip settings through chained calls, each returning this. Drawable-id variants wrap the
 * drawable in a new ImageView and pass it to the matching View setter. on() completes the chain by
 * recording the parent view, adjusting topFirst and handing this builder to QuickTipImpl.
 * QuickTipPopupWindow later reads the public fields directly.
 */
package com.yy.mobile.liveapi.necklace

import android.content.Context
import android.graphics.Rect
import android.support.annotation.LayoutRes
import android.view.View
import android.widget.ImageView

class QuickTipsBuilderImpl(val context: Context) : QuickTipsBuilder {
    var content: View? = null
    @LayoutRes
    var contentId: Int? = null

    var arrowUp: View? = null
    var arrowDown: View? = null

    var margin: Int = 0

    var topFirst = true

    /**
     * Set only by on(); reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var parentView: View
    var anchorRect: Rect? = null

    var listener: View.OnClickListener? = null

    override fun content(content: View): QuickTipsBuilder {
        this.content = content
        return this
    }

    override fun content(layoutId: Int): QuickTipsBuilder {
        this.contentId = layoutId
        return this
    }

    /**
     * Replaces any content view set earlier, because it goes through content(View).
     */
    override fun contentImage(drawableId: Int): QuickTipsBuilder {
        ImageView(context).apply {
            setImageResource(drawableId)
            content(this)
        }
        return this
    }

    /**
     * Each call creates its own ImageView, since one View can be attached to only one parent
     * container.
     */
    override fun arrow(drawableId: Int): QuickTipsBuilder {
        arrowUp(drawableId)
        arrowDown(drawableId)
        return this
    }

    override fun arrowUp(arrow: View): QuickTipsBuilder {
        arrowUp = arrow
        return this
    }

    override fun arrowUp(drawableId: Int): QuickTipsBuilder {
        ImageView(context).apply {
            setImageResource(drawableId)
            arrowUp(this)
        }
        return this
    }

    override fun arrowDown(arrow: View): QuickTipsBuilder {
        arrowDown = arrow
        return this
    }

    override fun arrowDown(drawableId: Int): QuickTipsBuilder {
        ImageView(context).apply {
            setImageResource(drawableId)
            arrowDown(this)
        }
        return this
    }

    override fun margin(pixel: Int): QuickTipsBuilder {
        this.margin = pixel
        return this
    }

    override fun topFirst(topFirst: Boolean): QuickTipsBuilder {
        this.topFirst = topFirst
        return this
    }

    override fun onClick(listener: View.OnClickListener): QuickTipsBuilder {
        this.listener = listener
        return this
    }

    override fun on(anchorView: View): QuickTip {
        parentView = anchorView
        // With only an up arrow, topFirst is forced to false, overriding any earlier
        // topFirst(true). Setting both arrows, or only a down arrow, keeps the chosen value.
        if (arrowDown == null && arrowUp != null) {
            topFirst = false
        }
        return QuickTipImpl(this)
    }

    override fun on(parentView: View, anchorRect: Rect): QuickTip {
        // The rect is stored before delegating. A plain on(View) call leaves anchorRect unchanged,
        // which is null unless set here.
        this.anchorRect = anchorRect
        return on(parentView)
    }
}
