/*
 * Holds a child fragment manager and a container view group, both set once at construction.
 */
package com.duowan.mobile.entlive.events

import android.support.v4.app.FragmentManager
import android.view.ViewGroup

class MultiPlaceHolderCompDestoryEvent(val childFragmentManager: FragmentManager,
                                       val container: ViewGroup)
