/*
 * Built like ResultCallback: it holds a CompletableDeferred and its O000_2 request, takes a result
 * through external invoke, and initialises with classesInit0(186).
 */
package app.network.callback

import android.support.util.I6573

import kotlinx.coroutines.CompletableDeferred

import kotlin.jvm.internal.Lambda

import oo000ooO.O000_2

class StringDecoder(
    @JvmField val deferred: CompletableDeferred<*>,
    @JvmField val request: O000_2<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override external fun invoke(result: Any?): Any?

    companion object {
        init {
            // Native initialisation for this class.
            I6573.classesInit0(186)
        }
    }
}
