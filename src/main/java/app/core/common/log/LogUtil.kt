/*
 * Debug logger under the tag LogUtil; a null message is written as an empty string.
 */
package app.core.common.log

import android.util.Log

/** Log helper of the network layer. */
object LogUtil {
    @JvmStatic
    fun log(msg: String?) {
        Log.d("LogUtil", msg ?: "")
    }
}
