/*
 * Tests FragmentUtils against the real fragment manager of a Robolectric FragmentActivity whose
 * content view is a FrameLayout with id CONTAINER. setUp builds that activity fresh for each test
 * and keeps its manager. Every change goes through addOrReplace or a direct commit, followed by
 * executePendingTransactions, so the manager's state is settled before each assertion reads it.
 */
package com.yy.mobile.base.utils

import android.graphics.Rect
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentUtilsTest {
    class ItemFragment : Fragment()

    private lateinit var manager: FragmentManager

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so the manager can run
        // transactions at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER })
        manager = activity.supportFragmentManager
    }

    /**
     * Commits are asynchronous; executing them here lets the caller assert straight after the
     * call.
     */
    private fun addOrReplace(id: Int, fragment: Fragment) {
        FragmentUtils.addOrReplaceFragment(id, fragment, manager)
        manager.executePendingTransactions()
    }

    @Test
    fun newInstanceCarriesItsArguments() {
        val serializable = FragmentUtils.newInstance(ItemFragment::class.java, "item")
        assertEquals("item", serializable.arguments.getSerializable(FragmentUtils.ARG_ITEM))
        val rect = Rect(1, 2, 3, 4)
        val parcelable = FragmentUtils.newInstance(ItemFragment::class.java, rect)
        assertEquals(rect, parcelable.arguments.getParcelable<Rect>(FragmentUtils.ARG_ITEM))
        val bundle = Bundle()
        // A Bundle argument is not wrapped under ARG_ITEM but becomes the fragment's arguments
        // object itself.
        assertSame(bundle, FragmentUtils.newInstance(ItemFragment::class.java, bundle).arguments)
    }

    @Test
    fun addsReplacesFindsAndRemoves() {
        val first = ItemFragment()
        addOrReplace(CONTAINER, first)
        assertSame(first, FragmentUtils.findFragment(manager, CONTAINER))

        val second = ItemFragment()
        addOrReplace(CONTAINER, second)
        assertSame(second, FragmentUtils.findFragment(manager, CONTAINER))
        // Replacing detaches the earlier fragment in the same container, so only the newest one is
        // found by id.
        assertFalse(first.isAdded)

        val ignored = ItemFragment()
        // The test expects both id 0 and an id other than CONTAINER to leave the fragment
        // unattached.
        addOrReplace(0, ignored)
        addOrReplace(0x00FF0001, ignored)
        assertFalse(ignored.isAdded)

        val tagged = ItemFragment()
        // Added with a tag but no container id, so this fragment can only be found by its tag.
        manager.beginTransaction().add(tagged, "tag").commit()
        manager.executePendingTransactions()
        assertSame(tagged, FragmentUtils.findFragment(manager, "tag"))

        FragmentUtils.removeFragment(second, manager)
        manager.executePendingTransactions()
        // The first fragment was already replaced, so removing the second leaves the container
        // empty and the lookup gives null.
        assertNull(FragmentUtils.findFragment(manager, CONTAINER))
    }

    companion object {
        /**
         * Id given to the content FrameLayout and passed as the container id for fragments.
         */
        const val CONTAINER = 0x7F0F0001
    }
}
