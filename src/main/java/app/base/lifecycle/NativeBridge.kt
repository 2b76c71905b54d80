/*
 * A process-wide singleton holds six integer fields behind native accessors, two native functions
 * that turn several ints into one, a lazily created Application, and a limit computed once when
 * the object is first accessed.
 */
package app.base.lifecycle

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.util.metrics.ContextMetrics

object NativeBridge {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this call happens
     * before the fields below are set to zero and before limit is computed.
     */
    init {
        I6573.classes2Init0(165)
    }

    private var level: Int = 0
    private var offset: Int = 0
    private var length: Int = 0
    private var version: Int = 0
    private var mask: Int = 0
    private var flags: Int = 0

    private val lazyApplication: Lazy<Application> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = object : Function0<Application> {
            init {
                I6573.classes2Init0(194)
            }

            override external fun invoke(): Application
        },
    )

    /**
     * Computed during object initialization, so getContext must already return a usable Context
     * the first time anything touches NativeBridge.
     */
    private val limit: Int = ContextMetrics.scale(getContext(), 48)

    external fun evaluate(c: Int, r: Int, n: Int, m: Int, l: Int): Int
    external fun getStatus(): Int
    external fun getLimit(): Int
    external fun getLevel(): Int
    external fun setLevel(l: Int)

    external fun getOffset(): Int
    external fun setOffset(o: Int)

    external fun getLength(): Int
    external fun setLength(l: Int)

    external fun combine(i: Int, n: Int, c: Int, t: Int): Int
    external fun getVersion(): Int
    external fun setVersion(v: Int)

    external fun getCount(): Int
    external fun setMask(m: Int)

    external fun getFlags(): Int
    external fun setFlags(f: Int)

    private external fun getContext(): Context
}
