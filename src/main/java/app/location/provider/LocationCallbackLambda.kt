/*
 * Zero-argument initializer that LocationWatcher passes to lazy for lazyLocationManagerB.
 */
package app.location.provider

import kotlin.jvm.internal.Lambda

object LocationCallbackLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        TODO()
    }
}
