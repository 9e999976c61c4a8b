/*
 * Checks that SVGAPreloadUtil.preload downloads a fixed list of SVGA files through Glide, one at a
 * time and in order. The test swaps Glide's GlideUrl-to-InputStream loader for MemoryLoader, whose
 * fetchers never answer on their own but queue their URL and callback in fetches. The test then
 * answers each fetch itself, so a second fetch appearing before that answer shows that two
 * downloads overlapped. A simulated network drop and return at the end checks that no request
 * starts again. tearDown resets the Glide singleton so the replaced loader does not carry over to
 * other tests.
 */
package com.yy.mobile.base.utils

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class SVGAPreloadUtilTest {
    /** Each fetch Glide starts, held until the test answers it. */
    private val fetches = LinkedBlockingQueue<Pair<String, DataFetcher.DataCallback<in InputStream>>>()

    /**
     * Serves as its own factory, since build returns this, and claims every GlideUrl; each model
     * is cached under its own key.
     */
    private inner class MemoryLoader : ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                        // No callback here: the request stays in flight until the test calls
                        // onDataReady or onLoadFailed.
                        fetches.add(model.toStringUrl() to callback)
                    }

                    override fun cleanup() {}
                    override fun cancel() {}
                    override fun getDataClass() = InputStream::class.java
                    override fun getDataSource() = DataSource.REMOTE
                })

        override fun handles(model: GlideUrl) = true
        override fun build(multiFactory: MultiModelLoaderFactory) = this
        override fun teardown() {}
    }

    /**
     * Idles the main looper every 10 ms, so that work Glide posts to the main thread runs, for up
     * to 3000 ms; a null result means no fetch began in that time, which ends the loop below.
     */
    private fun nextFetch(): Pair<String, DataFetcher.DataCallback<in InputStream>>? {
        val end = System.currentTimeMillis() + 3000
        while (fetches.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return fetches.poll()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
    }

    @Test
    fun preloadFetchesEachFileAfterThePreviousFinished() {
        val context = RuntimeEnvironment.getApplication()
        // Glide only watches connectivity when the app holds this permission, and the reconnect
        // check at the end depends on that.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        Glide.get(context).registry.replace(GlideUrl::class.java, InputStream::class.java, MemoryLoader())
        // Sixteen files: two under norsvga, five under ranksvga and nine under ranksvga2, each
        // joined to SVGA_REMOTE_URL and given the .svga suffix.
        val expected = listOf("norsvga/logo-revenge-start", "norsvga/logo-start", "ranksvga/king-star",
                "ranksvga/rank-add", "ranksvga/rank-loss", "ranksvga/star-add", "ranksvga/star-loss",
                "ranksvga2/att_failed", "ranksvga2/att_succ", "ranksvga2/def_failed", "ranksvga2/def_succ",
                "ranksvga2/failed_and_upgrade", "ranksvga2/no_upgrade", "ranksvga2/rank_failed",
                "ranksvga2/rank_succ", "ranksvga2/succ_and_upgrade").map { SVGAPreloadUtil.SVGA_REMOTE_URL + it + ".svga" }

        SVGAPreloadUtil.preload(context)
        val fetched = mutableListOf<String>()
        while (true) {
            val (url, callback) = nextFetch() ?: break
            // The pause gives preload time to start another fetch too early, which the next
            // assertion would then catch.
            Thread.sleep(50)
            assertTrue("fetched before $url finished: $fetches", fetches.isEmpty())
            fetched += url
            // Glide tries each of its paths to the address before it gives up on a file.
            if (url.endsWith("rank-loss.svga")) {
                // A failing file checks that preload moves on to the next file after a failure.
                callback.onLoadFailed(IOException("not served"))
            } else {
                callback.onDataReady(ByteArrayInputStream(url.toByteArray()))
            }
        }
        // distinct keeps first occurrences in order, so the repeats of rank-loss from Glide's
        // retries collapse into one.
        assertEquals(expected, fetched.distinct())

        // Back online after a drop, Glide restarts each failed request that was never cleared.
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // Kept so that the same network can be restored after the drop.
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Lets the receiver handle the offline broadcast before going online again; a receiver
        // that never saw the drop would see no change.
        shadowOf(Looper.getMainLooper()).idle()
        connectivity.setActiveNetworkInfo(online)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // A null means that no fetch, not even for the failed rank-loss file, started within the
        // 3-second wait.
        assertEquals(null, nextFetch()?.first)
    }
}
