/*
 * A singleton no-argument callback whose body runs natively.
 */
package app.ads.config

import android.support.util.I6573

object ConfigProvider : () -> Unit {

    init {
        I6573.classesInit0(40)
    }

    external override fun invoke()

}
