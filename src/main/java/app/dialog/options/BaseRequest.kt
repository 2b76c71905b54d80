/*
 * Declares a singleton whose routing, download and permission checks run in native code, while
 * Kotlin supplies only the signatures, default arguments and callback types. Loader is a
 * native-backed Consumer2 that can serve wherever a TaggedValue<DownloadTask2> callback is
 * expected.
 */
package app.dialog.options

import android.content.Context
import android.support.util.I6573
import app.callback.Consumer2
import app.download.model.DownloadTask2
import app.download.model.LoadMode
import com.app.route2.RouteActivity
import ui.overlay.model.TaggedValue

object BaseRequest {

    // 注册本类的 native 方法
    init {
        I6573.classes3Init0(1159)
    }

    external fun resolve(
        url: String,
        callback: Consumer2<TaggedValue<DownloadTask2>>? = null
    )

    @JvmStatic
    private external fun nativeDispatch(
        callback: Consumer2<*>,
        response: TaggedValue<*>
    )

    external fun checkState(
        context: Context,
        params: RouteActivity.RouteParams,
        flag: Boolean = true,
        selector: Consumer2<LoadMode>? = null
    ): Boolean


    external fun isAllowed(href: String): Boolean

    external fun queryState(
        context: Context,
        config: RouteActivity.RouteParams,
        flag: Boolean = true,
        selector: Consumer2<TaggedValue<DownloadTask2>>? = null
    ): Boolean

    external fun prefetch(
        context: Context,
        key: String,
        flag: Boolean = true,
        selector: Consumer2<TaggedValue<DownloadTask2>>? = null
    ): Boolean

    external fun fetch(
        context: Context,
        key: String,
        flag: Boolean = true,
        selector: Consumer2<LoadMode>? = null
    ): Boolean


    external fun requestLoad(
        context: Context,
        url: String,
        callback: Consumer2<TaggedValue<DownloadTask2>>? = null
    ): Boolean


    external fun scan(context: Context, url: String, callback: Consumer2<LoadMode>? = null): Boolean

    /**
     * No Kotlin code reads the stored context or callback, so any use of them happens inside the
     * native accept.
     */
    class Loader(
        private val context: Context,
        private val callback: Consumer2<TaggedValue<DownloadTask2>>?
    ) : Consumer2<TaggedValue<DownloadTask2>> {

        companion object {
            // 注册本类的 native 方法
            init {
                I6573.classes3Init0(321)
            }
        }

        external override fun accept(t: TaggedValue<DownloadTask2>)
    }
}
