/*
 * Mutable banner settings with defaults, whose callback defaults to ConfigProvider; equality,
 * hashing and text form are implemented natively.
 */
package app.ads.config

import android.support.util.I6573

data class BannerConfig(
    var sortOrder: Int = 0,
    var slotId: String = "",
    var label: String = "",
    var enabled: Boolean = false,
    var tag: String = "",
    var callback: () -> Unit = ConfigProvider,
) {
    companion object {

        init {
            I6573.classesInit0(100)
        }

    }

    /**
     * Declaring these three explicitly stops the data class from generating its own versions.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external override fun toString(): String

}
