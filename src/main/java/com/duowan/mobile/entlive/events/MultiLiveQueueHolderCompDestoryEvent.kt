/*
 * Holds a child fragment manager and a container view group, both fixed at construction.
 */
package com.duowan.mobile.entlive.events

import android.support.v4.app.FragmentManager
import android.view.ViewGroup

class MultiLiveQueueHolderCompDestoryEvent(val childFragmentManager: FragmentManager,
                                           val container: ViewGroup)
