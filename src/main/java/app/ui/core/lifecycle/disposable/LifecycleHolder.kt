/*
 * Concrete holder yielding plain Any values; the owner constructor also registers a HolderObserver
 * on that lifecycle.
 */
package app.ui.core.lifecycle.disposable

import androidx.lifecycle.LifecycleOwner

class LifecycleHolder : LifecycleDisposable<Any> {
    constructor(owner: LifecycleOwner) : super() {
        owner.lifecycle.addObserver(HolderObserver(this))
    }

    constructor() : super()

    override fun createValue() = Any()
}
