/*
 * A data class holding an enabled flag, a key and a timeout in milliseconds; matches is native.
 */
package app.config4

import android.support.util.I6573

data class Config(
    val enabled: Boolean,
    val key: String,
    val timeoutMillis: Long
) {
    external fun matches(other: Config): Boolean

    companion object {
        init {
            I6573.classes3Init0(855)
        }
    }

}
