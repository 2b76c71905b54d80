/*
 * Wraps a lambda as an Observer, handing each changed value to it uncast.
 */
package app.calendar.adapter

import androidx.lifecycle.Observer

class FunctionObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
        // 在lambda中获取返回数据Any? 强转类型
    }
}
