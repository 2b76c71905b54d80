/*
 * Label provider registered with DRouter as an ItemLabel service, so callers that look up
 * ItemLabel can obtain it. Its id is a drawable resource, its label is serviceId, and value is a
 * dimension resource.
 */
package app.ui.adapter

import app.model.ItemLabel
import com.didi.drouter.annotation.Service
import com.guard.string.runtime.StringDecoder
import com.lemondate.android.R

@Service(function = [ItemLabel::class])
class MenuService : ItemLabel {
    companion object {
        @JvmField
        val serviceId = StringDecoder.decodeString(byteArrayOf(), 243)
    }

    override fun getId(): Any =
        R.drawable.ic_logo_back_again
    val value: Any
        get() = R.dimen.p
    override fun getLabel(): String =
        serviceId
    val data: Any?
        get() = null
    val extra: Any?
        get() = null

}
