/*
 * Hosts a data-bound screen that is configured by a parcelable RouteParams and reports a
 * TaggedValue<DownloadTask2> result through a Consumer2 callback. Nearly all behaviour, including
 * the layout id, view model, lifecycle hooks and the static startActivity entry, is declared
 * external and implemented natively. The companion keeps a String-keyed map of pending callbacks.
 * The two nested Consumer2 classes carry the params into their native accept methods.
 */
package com.app.route2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.util.I6573
import android.view.View
import app.base.viewmodel.DefaultAppId
import app.base.binding.BaseBindingFragment
import app.callback.Consumer2
import app.databinding.item.ProgressItemBinding
import ui.overlay.model.TaggedValue
import app.download.model.DownloadTask2
import com.strings.codec.util.StringDecoder
import kotlinx.android.parcel.Parcelize

/**
 * Despite its name, this extends BaseBindingFragment, with ProgressItemBinding as the binding and
 * DefaultAppId as the view model.
 */
class RouteActivity : BaseBindingFragment<ProgressItemBinding, DefaultAppId>() {
    private var resultCallback: Consumer2<TaggedValue<DownloadTask2>>? = null
    private var controller: TaggedValue<DownloadTask2>? = null
    private var finishing = false
    @Parcelize
    data class RouteParams(
        var path: String,
        var keepAlive: Boolean = true,
        var cancelable: Boolean = false,
        var title: String? = null,
        var subtitle: String? = null,
        var requestCode: Int = 0
    ) : Parcelable
    private var extras: HashMap<Any?, Any?>? = null
    /**
     * Reading params before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var params: RouteParams

    external fun oOOoo0OO(): Int

    external fun O000(savedInstanceState: Bundle?)
    external fun oOOOo0Oo(): DefaultAppId

    /**
     * Both overrides forward to external functions, so the view model and the layout are chosen
     * natively.
     */
    override fun createViewModel(): DefaultAppId = oOOOo0Oo()

    override fun getLayoutId(): Int = oOOoo0OO()

    external fun ooOo0000()

    private external fun oOO0oO()

    public override external fun onNewIntent(intent: Intent?)
    external fun ooOo0oo0()

    public override external fun onResume()
    public override external fun onDestroy()
    external fun oo0ooOoo(id: Int): View?

    external fun ooooo000()
    class RouteResultCallback<T>(
        @JvmField val activity: RouteActivity,
        @JvmField val params: RouteParams
    ) : Consumer2<TaggedValue<DownloadTask2>> {
        override external fun accept(result: TaggedValue<DownloadTask2>)

        companion object {
            init {
                // Native initialisation for this class
                I6573.classes3Init0(2138)
            }
        }
    }

    /**
     * Unlike RouteResultCallback, this consumes a bare DownloadTask2 rather than a TaggedValue
     * wrapper.
     */
    class RouteAcceptor<T>(
        @JvmField val params: RouteParams
    ) : Consumer2<DownloadTask2> {
        override external fun accept(result: DownloadTask2)

        companion object {
            init {
                // Native initialisation for this class
                I6573.classes3Init0(683)
            }
        }
    }


    companion object {
        /**
         * Runs once when RouteActivity is initialised, making both calls in this order.
         */
        init {
            // Native initialisation for this class and its companion
            I6573.classes3Init0(771)
            I6573.classes3Init0(1988)
        }

        @JvmField
        val resultKey: String = StringDecoder.decode(byteArrayOf(), 228)
        private val routeKey: String = StringDecoder.decode(byteArrayOf(), 117)
        /**
         * The private setter stops outside code from replacing the map, but its entries can still
         * be changed.
         */
        var pendingCallbacks: HashMap<String, Consumer2<TaggedValue<DownloadTask2>>> = hashMapOf()
            private set

        external fun startActivity(
            context: Context,
            params: RouteParams,
            callback: Consumer2<TaggedValue<DownloadTask2>>
        )
    }
}
