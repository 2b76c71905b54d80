/*
 * Wraps one LifecycleDisposable as a Closeable, so `use` blocks can close it. The close body is
 * native.
 */
package app.viewmodel

import android.support.util.I6573
import app.binding.rx.LifecycleDisposable
import java.io.Closeable

class ComponentHandle(private val component: LifecycleDisposable) : Closeable {
    companion object {
        init{I6573.classes2Init0(293)}
    }

    external override fun close()


}
