/*
 * Declares a screen fragment whose layout id, binding creation and lifecycle callbacks are
 * external, so their bodies run in native code. The companion's public static entry points forward
 * clicks to private externals, or to the instance's retry method, giving callers that hold only a
 * fragment reference a way in. The fragment keeps its ShopBinding in a field and fetches
 * ShopViewModel lazily from its own ViewModelProviders scope. RetryLoader is a coroutine body that
 * carries the fragment it works on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.ui.list2

import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.ui.dialog3.AbstractViewFragment
import app.ui.main.databinding.ShopBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ShopFragment : AbstractViewFragment() {

    companion object {
        init {
            // registers the native methods of this class and of its companion
            I6573.classes3Init0(498)
            I6573.classes3Init0(1711)
        }

        @JvmStatic
        external fun oO0Ooo(): ShopFragment

        /**
         * Static wrapper so a caller with only the fragment reference can run the private
         * ooO0000O.
         */
        @JvmStatic
        fun onRetryClick(fragment: ShopFragment) {
            fragment.ooO0000O()
        }

        @JvmStatic
        fun onSettingsClick(fragment: ShopFragment, view: View?) {
            o0OOoooO(fragment, view)
        }

        @JvmStatic
        fun onBackClick(fragment: ShopFragment, view: View?) {
            oOooOO0o(fragment, view)
        }

        /**
         * Returns the private binding field as is; it starts as null, so callers must handle a
         * null result.
         */
        @JvmStatic
        fun getViewModel(fragment: ShopFragment): ShopBinding? = fragment.viewModel

        @JvmStatic
        private external fun o0OOoooO(fragment: ShopFragment, view: View?)

        @JvmStatic
        private external fun oOooOO0o(fragment: ShopFragment, view: View?)
    }

    /**
     * Starts as null and is not assigned by any Kotlin code in this class.
     */
    private var viewModel: ShopBinding? = null
    /**
     * Built on first access, and ViewModelProviders.of needs the fragment attached to an activity,
     * so reading this earlier throws.
     */
    private val shopModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }

    external override fun getLayoutId(): Int

    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    external override fun onActivityCreated(savedInstanceState: Bundle?)

    private external fun ooO0000O()

    private external fun ooOO00o0()

    /**
     * SuspendLambda arity 2 matches the two parameters of invoke; f keeps the fragment reachable
     * while the coroutine is suspended.
     */
    class RetryLoader(
        val f: ShopFragment,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

        companion object {
            init {
                I6573.classes3Init0(134)
            }
        }

        public external override fun invokeSuspend(result: Result<Any?>): Any?

        external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        external override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
    }
}
