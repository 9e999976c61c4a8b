/*
 * Creates fragments by reflection, optionally attaching a single argument under the shared
 * ARG_ITEM key, looks fragments up by tag or container id, and adds, replaces or removes them in
 * transactions. The add path checks the container id first, then uses the id lookup to choose
 * between add and replace. Every transaction commits allowing state loss, and a null fragment or
 * manager turns the change into a no-op.
 */
package com.yy.mobile.base.utils

import android.os.Bundle
import android.os.Parcelable
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import com.yy.mobile.util.log.MLog

import java.io.Serializable

object FragmentUtils {
    /**
     * Bundle key under which the Serializable and Parcelable overloads store their value; a
     * fragment must read it back with the same key.
     */
    val ARG_ITEM = "arg_item"
    val TAG = "FragmentUtils"

    fun <T : Fragment> newInstance(clz: Class<T>): T {
        // Class.newInstance needs an accessible no-argument constructor and throws otherwise.
        return clz.newInstance()
    }

    fun <T : Fragment> newInstance(clz: Class<T>, bundle: Bundle): T {
        clz.newInstance().arguments
        val fragment = clz.newInstance()
        fragment.arguments = bundle
        return fragment
    }

    fun <T : Fragment> newInstance(clz: Class<T>, value: Serializable): T {
        val fragment = clz.newInstance()
        val bundle = Bundle()
        bundle.putSerializable(ARG_ITEM, value)
        fragment.arguments = bundle
        return fragment
    }

    fun <T : Fragment> newInstance(clz: Class<T>, value: Parcelable): T {
        val fragment = clz.newInstance()
        val bundle = Bundle()
        bundle.putParcelable(ARG_ITEM, value)
        fragment.arguments = bundle
        return fragment
    }

    fun findFragment(fragmentManager: FragmentManager?, tag: String): Fragment? {
        return fragmentManager?.findFragmentByTag(tag)
    }

    fun findFragment(fragmentManager: FragmentManager?, @IdRes id: Int): Fragment? {
        return fragmentManager?.findFragmentById(id)
    }

    fun addOrReplaceFragment(viewHolder: Int, fragment: Fragment?, fragmentManager: FragmentManager?) {
        // Rejects ids whose top byte is zero; Android resource ids keep the package in that byte,
        // so 0x7f0a0012 ushr 24 is 0x7f and passes, while a plain 5 gives 0 and returns.
        if (viewHolder == 0 || viewHolder ushr 24 == 0) return
        if (fragment != null && fragmentManager != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            val existingFragment = findFragment(fragmentManager, viewHolder)
            if (existingFragment == null) {
                fragmentTransaction.add(viewHolder, fragment)
                MLog.debug(TAG, "[addFragment] start add " + fragment.javaClass.name)
            } else {
                fragmentTransaction.replace(viewHolder, fragment)
                MLog.debug(TAG, "[addFragment] start replace" + fragment.javaClass.name)
            }
            fragmentTransaction.commitAllowingStateLoss()
            MLog.debug(TAG, "[addFragment] commitAllowingStateLoss")
        }
    }

    fun removeFragment(fragment: Fragment?, fragmentManager: FragmentManager?) {
        if (fragment != null && fragmentManager != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commitAllowingStateLoss()
            MLog.debug(TAG, "[removeFragment] commitAllowingStateLoss")
        }
    }
}
