/*
 * Captures a title, URL, activity provider, position and wrapped payload as a zero-argument
 * function whose body runs natively.
 */
package app.ads.lazy.host

import android.support.util.I6573
import kotlin.jvm.internal.Lambda

class ConfigLambda(
    val `$title`: String,
    val `$url`: String,
    val `$config`: ActivityProvider,
    val `$position`: Int,
    val `$source`: WrappedPayload,
) : () -> Unit, Lambda<Unit>(0) {

    companion object {

        init {
            I6573.classesInit0(145)
        }

    }

    external override fun invoke()

}
