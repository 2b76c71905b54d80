/*
 * ActionListener that, on each event, stores its fixed value under its key in a shared Ref's map,
 * replacing any earlier entry.
 */
package app.ui.core.registry

import app.activityresult.ActionListener
import app.activityresult.RequestBuilder
import kotlin.jvm.internal.Ref

class RefEventBinding(val value: Any, val key: String, val holder: Ref.ObjectRef<MutableMap<String, Any>>) : ActionListener {

    override fun onEvent(builder: RequestBuilder) {
        holder.element[key] = value
    }
}
