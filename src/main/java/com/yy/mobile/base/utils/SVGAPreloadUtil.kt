/*
 * Preloads a fixed set of SVGA animations through Glide, one file at a time. preload builds the
 * full URL list from the folder-to-files map and starts a chain at index 0. Each step runs on the
 * computation scheduler and posts the Glide request to the main thread. The request's target
 * starts the next index whether the load succeeds or fails. Each finished target is cleared
 * through a shared main-thread handler, and the chain ends once the index passes the end of the
 * list.
 */
package com.yy.mobile.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.glideplugin.asSVGA

import io.reactivex.schedulers.Schedulers

object SVGAPreloadUtil {

    /**
     * Keys are folders under SVGA_REMOTE_URL and values are file names without extension, so
     * "ranksvga" and "king-star" become SVGA_REMOTE_URL + "ranksvga/king-star.svga"; the map keeps
     * insertion order, which sets the load order.
     */
    private val svgaFiles = mapOf(
            "norsvga" to listOf(
                    "logo-revenge-start",
                    "logo-start"
            ),
            "ranksvga" to listOf(
                    "king-star",
                    "rank-add",
                    "rank-loss",
                    "star-add",
                    "star-loss"
            ),
            "ranksvga2" to listOf(
                    "att_failed",
                    "att_succ",
                    "def_failed",
                    "def_succ",
                    "failed_and_upgrade",
                    "no_upgrade",
                    "rank_failed",
                    "rank_succ",
                    "succ_and_upgrade"
            )
    )

    @JvmStatic
    fun preload(context: Context) {
        // The application context keeps the request manager from being tied to one screen.
        val glide = Glide.with(context.applicationContext)
        val svgaUrlList = mutableListOf<String>()
        svgaFiles.forEach {
            it.value.forEach { fileName ->
                svgaUrlList += "$SVGA_REMOTE_URL${it.key}/$fileName.svga"
            }
        }
        reSchedule(glide, 0, svgaUrlList)
    }

    private fun reSchedule(glide: RequestManager, idx: Int, urlList: List<String>) {
        Schedulers.computation().scheduleDirect {
            // getOrNull yields null once idx reaches the list size, which ends the chain; with
            // these 16 files idx 16 stops it, and an empty list stops at once.
            val url = urlList.getOrNull(idx)
            if (url != null) {
                preload(glide, url) {
                    reSchedule(glide, idx + 1, urlList)
                }
            }
        }
    }

    private fun preload(glide: RequestManager, url: String, doComplete: () -> Unit) {
        // Glide accepts into() only on the main thread.
        Handler(Looper.getMainLooper()).post { glide.asSVGA().load(url).into(PreloadTarget(glide, doComplete)) }
    }

    private class PreloadTarget<Z>(
            private val requestManager: RequestManager,
            private val onComplete: () -> Unit
    ) : SimpleTarget<Z>(
            Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL
    ) {
        override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
            // Clearing goes through the handler so it runs after this callback returns; onComplete
            // then starts the next file.
            HANDLER.obtainMessage(MESSAGE_CLEAR, this).sendToTarget();
            onComplete()
        }

        /**
         * A failed file does not stop the remaining files from loading. Its target is cleared too,
         * or Glide would start the request again on its own when the network comes back.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            HANDLER.obtainMessage(MESSAGE_CLEAR, this).sendToTarget()
            onComplete()
        }

        internal fun clear() {
            requestManager.clear(this)
        }

        companion object {

            private const val MESSAGE_CLEAR = 1

            // Releases a finished target on the main thread
            private val HANDLER = Handler(Looper.getMainLooper()) { message ->
                if (message.what == MESSAGE_CLEAR) {
                    (message.obj as PreloadTarget<*>).clear()
                    true
                } else {
                    false
                }
            }
        }
    }

    const val SVGA_REMOTE_URL = "https://svga-assets.example/raw/master/app/src/main/assets/"
}
