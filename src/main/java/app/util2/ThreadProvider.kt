/*
 * A native factory for a HandlerThread, shaped as a function object so it can be passed straight
 * to lazy.
 */
package app.util2

import android.os.HandlerThread
import android.support.util.I6573

object ThreadProvider : () -> HandlerThread {
    override external fun invoke(): HandlerThread

    init {
        I6573.classes3Init0(1336)
    }
}
