/*
 * Registers ModelKey with Glide as a model that loads to an InputStream. The factory builds the
 * loader, and handles and buildLoadData decide per key. Each StreamFetcher serves one key. It
 * keeps a nullable stream and ZipFile in fields so that cleanup, which Glide calls after the data
 * is consumed or the load fails, can reach them.
 */
package app.module.model

import android.support.util.I6573
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.guard.runtime.text.StringDecoder
import java.io.InputStream
import java.util.zip.ZipFile

class StreamModelLoader : ModelLoader<ModelKey, InputStream> {

    companion object {
        init{I6573.classes2Init0(87)}

        /**
         * Companion initializers run in textual order, so classes2Init0(87) has already run before
         * this value is decoded.
         */
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 243)
    }

    external override fun handles(model: ModelKey): Boolean

    external override fun buildLoadData(
        model: ModelKey,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>?

    class StreamFetcher(private val key: ModelKey) : DataFetcher<InputStream> {
        companion object {
            init{I6573.classes2Init0(102)}
        }
        // Both start null. As fields, they let cleanup and cancel, which run apart from loadData,
        // reach what loadData holds.
        private var stream: InputStream? = null
        private var zipFile: ZipFile? = null

        external override fun loadData(
            priority: Priority,
            callback: DataFetcher.DataCallback<in InputStream>
        )

        external override fun cleanup()

        // Glide may call cancel from another thread while loadData is still running.
        external override fun cancel()

        external override fun getDataSource(): DataSource

        external override fun getDataClass(): Class<InputStream>
    }

    class StreamLoaderFactory : ModelLoaderFactory<ModelKey, InputStream> {
        companion object {
            init{I6573.classes2Init0(274)}
        }
        external override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ModelKey, InputStream>

        external override fun teardown()
    }
}
