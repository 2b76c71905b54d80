/*
 * Holds a single process-wide optional creator that maps an Int and FragmentOptions to a Fragment,
 * read and written through external functions. Also defines FragmentOptions, which carries an ad
 * SDK config with keep-alive and preload flags.
 */
package app.bridge.mapper

import android.support.util.I6573
import ads.settings.model.entity.AdSdkConfig
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.functions.BiFunction

object FragmentFactory {

    // Registers the native bodies of the external members below.
    init {
        // This block sits before the creator initializer, so registration runs first when the
        // object is initialized.
        I6573.classes3Init0(1790)
    }

    private var creator: BiFunction<Int, FragmentOptions, Fragment>? = null

    external fun oO0Ooo(): BiFunction<Int, FragmentOptions, Fragment>?

    external fun ooOo0oo0(creator: BiFunction<Int, FragmentOptions, Fragment>?)

    class FragmentOptions(
        private val config:    AdSdkConfig,
        private val keepAlive: Boolean,
        private val preload:   Boolean = false
    ) {
        // Starts false for every new FragmentOptions instance.
        private var enabled: Boolean = false

        external fun O000(): Boolean

        external fun oO0OO(enabled: Boolean)

        external fun oO0Ooo(): AdSdkConfig

        external fun oo0ooOoo(): Boolean

        external fun ooOo0oo0(): Boolean

        companion object {
            // Registers the native bodies of the external members above.
            init {
                I6573.classes3Init0(1842)
            }
        }
    }
}
