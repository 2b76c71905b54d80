/*
 * ActionListener that adds the NativeFragment from each event's builder, when one is present, to
 * the list held in a shared Ref.
 */
package app.ui.bridge

import app.activityresult.ActionListener
import app.activityresult.RequestBuilder
import kotlin.jvm.internal.Ref

class RefObserver(val ref: Ref.ObjectRef<MutableList<NativeFragment<*>>>) : ActionListener {

    override fun onEvent(builder: RequestBuilder) {
        builder.get<NativeFragment<*>>()?.also {
            ref.element.add(it)
        }
    }
}
