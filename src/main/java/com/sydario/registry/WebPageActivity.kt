/*
 * Declares an ARouter-routed activity whose data setup, creation, view lookup and result handling
 * are all declared external. The public @JvmField fields url, title and source start as empty
 * strings and can be written directly by other code. The WebViewModel presenter is built by
 * PresenterFactory on first access.
 */
package com.sydario.registry

import android.content.Intent
import android.os.Bundle
import android.support.util.I6573
import android.view.View
import app.base.lifecycle.BaseActivity2
import app.web.sense.WebViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.lemondate.android.R
import app.text.decode.StringDecoder
import app.base.lifecycle.BaseFragment2
import kotlin.jvm.internal.Lambda

/**
 * ARouter uses this path string to resolve navigation requests to this activity.
 */
@Route(path = "/pipe/page/web")
class WebPageActivity : BaseActivity2() {

    companion object {
        init {
            I6573.classes3Init0(980)
        }
    }

    @JvmField
    var fullScreen2 = false;
    @JvmField
    var viewCache7: MutableMap<Int, View> = mutableMapOf()
    /**
     * Both resource ids are fixed per instance when the activity is constructed.
     */
    private val titleViewId = R.id.l8y
    private val contentViewId = R.id.fy4

    @JvmField
    var url = "";
    @JvmField
    var title = "";
    @JvmField
    var source = "";
    @JvmField
    var extraData: String = StringDecoder.decodeString(byteArrayOf(), 81)

    /**
     * By default lazy is synchronized, so PresenterFactory.invoke runs at most once per activity,
     * and only when presenter is first read.
     */
    private val presenter by lazy(PresenterFactory())

    external fun oOOOo0Oo()

    /**
     * The initData hook delegates straight to the external oOOOo0Oo.
     */
    override fun initData() = oOOOo0Oo()

    override external fun ooOo0oo0()

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun oo0ooOoo(id: Int): View?

    private external fun o0O0O0o0(): WebViewModel

    private external fun oOOOO00o(fragment: BaseFragment2, index: Int)

    override external fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * [presenter] 的延迟初始化器，实现在原生代码中
     */
    private class PresenterFactory : Lambda<WebViewModel>(0), () -> WebViewModel {
        companion object {
            init {
                I6573.classes3Init0(954)
            }
        }

        override external fun invoke(): WebViewModel
    }
}
