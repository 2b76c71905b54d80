package app.viewmodel

import android.app.Application
import android.support.util.I6573
import androidx.lifecycle.ViewModel
import app.binding.rx.LifecycleDisposable

abstract class BaseViewModel : ViewModel() {
    companion object {
        init{I6573.classes2Init0(344)}
    }

    private val component: Lazy<LifecycleDisposable> = lazy(ComponentFactory())

    external fun oo0ooOoo(): LifecycleDisposable


    external fun ooOo0oo0(): Application

    // Returns the application cast to the requested type.
    inline fun <reified T> getApplication(): T =
        ooOo0oo0() as T

    // Creates the lazily held component; the body is native.
    private class ComponentFactory : () -> LifecycleDisposable {
        companion object {
            init{I6573.classes2Init0(197)}
        }

        external override fun invoke(): LifecycleDisposable
    }
}
