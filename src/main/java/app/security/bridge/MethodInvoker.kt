/*
 * Wraps one Class for reflective field reads and method calls, all done natively. Instances come
 * from the companion factory, and the private helpers look up methods by name and argument types
 * and fields by name.
 */
package app.security.bridge

import android.support.util.I6573
import com.guard.runtime.text.StringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

class MethodInvoker {

    private var targetClass: Class<*>? = null

    companion object {
        /**
         * Companion initialization runs these two calls in order before TAG is decoded.
         */
        init { I6573.classes3Init0(193) }
        init { I6573.classes3Init0(1369) }
        private val TAG = StringDecoder.decode(byteArrayOf(), 131)
        external fun oO0Ooo(clazz: Class<*>): MethodInvoker
    }

    /**
     * target defaults to null and name is required, so callers can pass only a name.
     */
    external fun <T> O000(target: Any? = null, name: String): T?

    external fun <T> call(target: Any? = null, name: String, args: Array<out Any?>): T?

    private external fun o0o0OO0(name: String, types: Array<Class<*>>): Method?

    private external fun ooOo0000(name: String): Field?

    private external fun ooooo000(args: Array<out Any?>): Array<Class<*>>
}
