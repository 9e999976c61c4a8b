/*
 * Holds a child fragment manager, a container view group and an Intent named bundle, all fixed at
 * construction.
 */
package com.duowan.mobile.entlive.events

import android.content.Intent
import android.support.v4.app.FragmentManager
import android.view.ViewGroup

class MultiLiveQueueHolderCompCreateEvent(val childFragmentManager: FragmentManager,
                                          val container: ViewGroup,
                                          val bundle: Intent)
