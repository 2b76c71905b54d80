/*
 * Defines the contract a store host fulfils: the hosting activity, two fragments, a title and item
 * count, a refresh hook, observer registration for count, error, visibility and loading, a login
 * check and progress updates. ShopBridgeNatives declares a static external with a compatible
 * signature for every member except getHostActivity, taking the bridge as its first argument.
 * Results that may arrive later come through Consumer callbacks rather than return values.
 * CountCollector is a coroutine body holding a count observer and a shared int box.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.ui.main.store.bridge

import android.support.util.I6573
import androidx.fragment.app.FragmentActivity
import app.ui.dialog3.AbstractViewFragment
import app.callback.Consumer2 as Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

interface ShopBridge {

    fun getHostActivity(): FragmentActivity?

    fun getAdapter(): AbstractViewFragment?

    fun getHeaderAdapter(): AbstractViewFragment?

    val title: String

    val itemCount: Int

    fun refresh()

    /**
     * Deprecated but still abstract, so every implementation must still supply it; it may be null.
     */
    @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
    val legacyTags: Array<String>?

    @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
    val legacyIds: Array<String>?

    fun observeCount(observer: Consumer<Int>)

    fun observeError(observer: Consumer<Boolean>)

    fun observeVisible(observer: Consumer<Boolean>)

    fun observeLoading(observer: Consumer<Boolean>)

    /**
     * The result comes through async rather than a return value, so it can arrive after this call
     * returns.
     */
    fun checkLogin(activity: FragmentActivity?, async: Consumer<Boolean>)

    /**
     * Both values are Long and no ratio is computed here, so a zero total reaches implementations
     * unchanged.
     */
    fun updateProgress(current: Long, total: Long)


    /**
     * Nested in the interface, so its statics are reachable as ShopBridge.ShopBridgeNatives
     * without an instance; its init runs on first access.
     */
    object ShopBridgeNatives {
        init {
            // registers the native methods of this class
            I6573.classes3Init0(294)
        }

        @JvmStatic
        external fun O000(bridge: ShopBridge): String

        @JvmStatic
        external fun oOOOo0Oo(bridge: ShopBridge): Int

        @JvmStatic
        external fun oOOoo0OO(bridge: ShopBridge)

        @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
        @JvmStatic
        external fun o0o0OO0(bridge: ShopBridge): Array<String>?

        @Deprecated("feature/ovstore_v1.0.8.2分支开始弃用")
        @JvmStatic
        external fun oO0OO(bridge: ShopBridge): Array<String>?

        @JvmStatic
        external fun oOooOOOO(bridge: ShopBridge, observer: Consumer<Int>)

        @JvmStatic
        external fun oO0Ooo(bridge: ShopBridge, observer: Consumer<Boolean>)

        @JvmStatic
        external fun oo0ooOoo(bridge: ShopBridge, observer: Consumer<Boolean>)

        @JvmStatic
        external fun ooOo0oo0(bridge: ShopBridge, observer: Consumer<Boolean>)

        @JvmStatic
        external fun ooOO0Oo(bridge: ShopBridge, activity: FragmentActivity?, async: Consumer<Boolean>)

        @JvmStatic
        external fun o000Oooo(bridge: ShopBridge, current: Long, total: Long)

        // Ref.IntRef is a mutable int box, so the coroutine and whoever created it read and update
        // one shared count; the observer receives Int values.
        class CountCollector(
            val observer: Consumer<Int>,
            val count: Ref.IntRef,
            completion: Continuation<Any?>?,
        ) : SuspendLambda(2, completion),
            Function2<CoroutineScope, Continuation<Unit>, Any?> {

            companion object {
                init {
                    I6573.classes3Init0(1294)
                }
            }

            public external override fun invokeSuspend(result: Result<Any?>): Any?

            external override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

            external override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?
        }

        // Returns a non-null fragment, which still satisfies the nullable results of getAdapter
        // and getHeaderAdapter.
        @JvmStatic
        external fun ooOo0000(bridge: ShopBridge): AbstractViewFragment

        @JvmStatic
        external fun ooooo000(bridge: ShopBridge): AbstractViewFragment
    }
}
