/*
 * Holds a child fragment manager and a container view group, both read-only once constructed.
 */
package com.duowan.mobile.entlive.events

import android.support.v4.app.FragmentManager
import android.view.ViewGroup

class MultiPlaceHolderCompCreateEvent(val childFragmentManager: FragmentManager,
                                      val container: ViewGroup)
