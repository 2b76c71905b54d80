/*
 * Declares members only. The Boolean methods answer at once, while those taking a Consumer2
 * deliver their result later through it, wrapped in BaseRequest for the list loads. Two methods
 * return Fragment instances, one built from a tag and a name, the other from a position and a tag.
 */
package fragments

import androidx.fragment.app.Fragment
import app.auth.model.MessageData
import app.callback.Consumer2
import app.sdk.core.callback.BaseRequest

/** The fragment service: the pages it creates and the message lists it loads for them. */
interface FragmentApi {
    fun o000Oooo(): Boolean
    fun o0o00(tag: String, name: String): Fragment
    fun o0o0OO0(index: Int, callback: Consumer2<BaseRequest<List<MessageData>>>)
    fun o0oO0Oo0(): Boolean
    fun oO0o0o0o(callback: Consumer2<Boolean>)
    fun oO0oo00o(position: Int, tag: String): Fragment
    fun oOOOO00o(index: Int, callback: Consumer2<BaseRequest<List<Any>>>)
    fun oo00OoO(item: MessageData, index: Int, callback: Consumer2<BaseRequest<List<Any>>>)
    fun oo0OOo0o(): Boolean
    fun ooOOoOo0(callback: Consumer2<BaseRequest<List<Any>>>)
}
