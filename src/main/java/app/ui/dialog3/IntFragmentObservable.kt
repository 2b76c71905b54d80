/*
 * Int result stream with a createValue default of 0; the owner constructor disposes it when that
 * lifecycle is destroyed.
 */
package app.ui.dialog3

import androidx.lifecycle.LifecycleOwner

class IntFragmentObservable : FragmentObservable<Int> {
    constructor() : super()
    constructor(owner: LifecycleOwner) : super (owner)

    override fun createValue(): Int {
        return 0
    }

}
