/*
 * Defines an about-page fragment that binds its layout through AboutPresenter and keeps a mutable
 * list of ActionItem entries, shown through the inner ItemAdapter and ItemViewHolder. Nearly all
 * behaviour, from view creation to lifecycle callbacks and click handling, is declared external,
 * so the Kotlin side fixes only state, types and signatures. SwitchListener and ResultHandler are
 * function objects that pass their argument unchanged to their own external oO0Ooo, and LoadTask
 * has the shape of a coroutine body.
 */
package app.open.fragment.about

import android.content.Context
import android.os.Bundle
import android.support.util.I6573
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.kv.store.KeyValueEntity
import app.library.core.base.common.adapter.BaseListAdapter
import app.library.core.base.common.adapter.BindingViewHolder
import app.base.lifecycle.BaseDataBindingFragment
import app.open.fragment.databinding.AboutPresenter
import app.open.fragment.databinding.ItemModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.shield.runtime.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * About page fragment; lists its entries as [ActionItem]s.
 * Most member bodies are provided by native code.
 */
@Route(path="/open/fragment/about")
open class AboutFragment : BaseDataBindingFragment<AboutPresenter>() {

    /**
     * Nullable, so any reader of it must cope with the period before a binding is assigned.
     */
    private var aboutBinding: AboutPresenter? = null

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Starts empty; entries are added only by external code.
     */
    private var items: MutableList<ActionItem> = ArrayList()

    private var enabled = true

    /**
     * Only type, title and iconRes take part in the generated equals, hashCode, copy and toString,
     * so two items that differ only in tooltip or action compare equal.
     */
    data class ActionItem(
         val type: Int,
         val title: CharSequence,
         val iconRes: Int
    ) {
        /**
         * Declared in the body and mutable, so copy() does not carry it over.
         */
        var tooltip: String = ""
        var action: Runnable? = null

        /**
         * Delegates to the primary constructor, then stores action; the three-argument form leaves
         * action null.
         */
        constructor(type: Int, title: CharSequence, iconRes: Int, action: Runnable) : this(type, title, iconRes) {
            this.action = action
        }

        companion object {
            /**
             * Values meant for the type field, but the constructor accepts any Int.
             */
            const val TYPE_ACTION = 1
            const val TYPE_TOGGLE = 2
            const val TYPE_HEADER = 3

            init {
                I6573.classes3Init0(1444)
            }
        }
    }

    companion object {
        init {
            I6573.classes3Init0(169)
        }

        /**
         * Initializers run in declaration order, so this is computed after the init block above.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 17)

        @JvmStatic
        private external fun o000o00o()

        @JvmStatic
        private external fun o00O0oOo()

        /**
         * These companion functions have no instance, so the fragment is passed in explicitly.
         */
        @JvmStatic
        private external fun o0O00o0o(fragment: AboutFragment)

        @JvmStatic
        private external fun o0OOoooO()

        @JvmStatic
        private external fun o0Oo0oO(fragment: AboutFragment)

        @JvmStatic
        private external fun oOooOO0o()

        @JvmStatic
        private external fun ooO0000O(fragment: AboutFragment, itemBinding: ItemModel, view: View)
    }

    private external fun o0O0OoO()

    private external fun ooO0OoO()

    private external fun ooO0oO(itemBinding: ItemModel)

    private external fun oooo0o()

    override external fun oooO0ooo(inflater: LayoutInflater, container: ViewGroup?): AboutPresenter

    override external fun o0oO0Oo0(id: Int): View?

    external fun oOOOO0OO(value: Boolean)

    external fun oOo00O0(): String

    override external fun onActivityCreated(savedInstanceState: Bundle?)

    override external fun onDestroyView()

    external fun ooOO00o0(itemBinding: ItemModel)

    override external fun oooOoo0o()

    /**
     * Inner, so each holder keeps a reference to its enclosing fragment; it is its own click
     * listener.
     */
    inner class ItemViewHolder(binding: ItemModel) : BindingViewHolder<ActionItem, ItemModel>(binding), View.OnClickListener {

        override external fun onClick(p1: View)

        override external fun bind(item: ActionItem, position: Int)
    }

    /**
     * Inner adapter over ActionItem; overriding getItemViewType lets rows report different view
     * types.
     */
    inner class ItemAdapter(context: Context) : BaseListAdapter<AboutFragment.ActionItem, BindingViewHolder<AboutFragment.ActionItem, ItemModel>>(context) {

        override external fun onCreateViewHolder(parent: ViewGroup,
                                                 viewType: Int
        ): BindingViewHolder<AboutFragment.ActionItem, ItemModel>

        override external fun onBindViewHolder(
            holder: BindingViewHolder<AboutFragment.ActionItem, ItemModel>, position: Int
        )

        override external fun getItemViewType(position: Int): Int
    }

    /**
     * Implements (Boolean?) -> Unit, so it can be passed wherever a Kotlin function is expected.
     */
    class SwitchListener(
        @JvmField val fragment: AboutFragment,
        @JvmField val itemBinding: ItemModel
    ) : (Boolean?) -> Unit {
        override fun invoke(p1: Boolean?) {
            // A null argument is forwarded as null and not turned into false.
            oO0Ooo(p1)
        }

        external fun oO0Ooo(value: Boolean?)

        companion object {
            init {
                I6573.classes3Init0(68)
            }
        }
    }

    /**
     * Carries a debug flag with the fragment; invoke passes each KeyValueEntity on unchanged.
     */
    class ResultHandler(
        @JvmField val debug: Boolean,
        @JvmField val fragment: AboutFragment
    ) : (KeyValueEntity) -> Unit {
        override fun invoke(p1: KeyValueEntity) {
            oO0Ooo(p1)
        }

        external fun oO0Ooo(entity: KeyValueEntity)

        companion object {
            init {
                I6573.classes3Init0(208)
            }
        }
    }

    /**
     * A singleton with no Kotlin-side state, usable directly as a (String) -> CharSequence.
     */
    object TextTransform : (String) -> CharSequence {
        init {
            I6573.classes3Init0(1924)
        }

        override external fun invoke(p1: String): CharSequence
    }

    /** Coroutine body run for the fragment; its steps are implemented natively. */
    class LoadTask(
        @JvmField val fragment: AboutFragment,
        private val completion: Continuation<in LoadTask>?
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {

        /**
         * create, invoke and invokeSuspend together match the structure of a suspend lambda;
         * completion is stored privately.
         */
        external fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

        override external fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any?

        external fun invokeSuspend(result: Any?): Any?

        companion object {
            init {
                I6573.classes3Init0(494)
            }
        }
    }
}
