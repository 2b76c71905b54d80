/*
 * A screen built on BaseBindingFragment with a FrameProgressBinding layout that also implements
 * IOutApp. Almost all of its behaviour is declared external, so the bodies come through JNI. That
 * includes the lifecycle overrides, the layout id, the view model and the static entry point
 * startActivity. Callers describe what they want with the parcelable AdParams and get results
 * through Consumer2 callbacks.
 */
package com.quararo.ad.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.qq.e.base.IOutApp
import kotlinx.android.parcel.Parcelize
import app.base.binding.BaseBindingFragment
import app.base.viewmodel.DefaultAppId
import app.binding.layout.FrameProgressBinding
import app.callback.Consumer2
import app.download.model.DownloadTask2
import ui.overlay.model.TaggedValue
import app.util.text.codec.decode.StringDecoder

class AdActivity(
) : BaseBindingFragment<FrameProgressBinding, DefaultAppId>(), IOutApp{

    companion object {

        /**
         * The companion object holds this map, so every instance in the process shares it. It is a
         * plain HashMap with no synchronization.
         */
        private var pendingRequests: HashMap<String, Consumer2<TaggedValue<DownloadTask2>>> = HashMap()
        @JvmField
        val prefixKey: String = StringDecoder.decodeString(byteArrayOf(), 55)
        private val suffixKey: String = StringDecoder.decodeString(byteArrayOf(), 182)

        @JvmStatic
        private external fun oOOOO00o(params: AdParams, task: DownloadTask2)

        @JvmStatic
        private external fun o0o00(activity: AdActivity, params: AdParams, tagged: TaggedValue<DownloadTask2>)

        external fun startActivity(context: Context, params: AdParams, callback: Consumer2<TaggedValue<DownloadTask2>> )
    }
    private var presenter: TaggedValue<DownloadTask2>? = null
    private var presenterCallback: Consumer2<TaggedValue<DownloadTask2>>? = null
    private var params: AdParams? = null
    private var loaded = false

    // Views looked up by id
    @JvmField
    var viewCache3: MutableMap<Int, View> = LinkedHashMap()

    @Parcelize
    data class AdParams(var placementId: String, var enabled: Boolean = true, var skippable: Boolean = false, var title: String?=null, var subtitle: String?=null, var timeoutSeconds: Int=0) : Parcelable  {

    }

    external fun O000(savedInstanceState: Bundle?)

    external fun oOOOo0Oo(): DefaultAppId

    /**
     * The base class gets its view model through the external oOOOo0Oo.
     */
    override fun createViewModel(): DefaultAppId = oOOOo0Oo()

    override fun getLayoutId(): Int = oOOoo0OO()

    external fun oOOoo0OO(): Int

    public override external fun onResume()

    public override external fun onDestroy()

    public override external fun onNewIntent(intent: Intent?)

    external fun oo0ooOoo(id: Int): View?

    external fun ooOo0000()

    external fun ooOo0oo0()

    external fun ooooo000()

    private external fun o0O0O0o0()
}
