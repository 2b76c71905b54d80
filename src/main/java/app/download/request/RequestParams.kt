/*
 * Holds a download request's name, path and MIME type, each defaulting to empty, plus an untyped
 * payload.
 */
package app.download.request

import android.support.util.I6573

/** 文件描述：下载请求参数
 * */
data class RequestParams(
    var name: String = "",
    var path: String = "",
    var mimeType: String = "",
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it.
     */
    var payload: Any? = null

    companion object {
        init {
            I6573.classes3Init0(2219)
        }
    }
}
