package com.app

import android.os.Bundle
import android.support.util.I6573
import app.base.lifecycle.BaseActivity2
import app.text.codec.strings.decode.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseActivity2() {

    open external fun o0O0O0o0(): Int

    external override fun oOooOOOO(savedInstanceState: Bundle?)

    external fun oOOOo0Oo()

    override fun initData() = oOOOo0Oo()

    external fun oOOOO00o()

    companion object {
        init {
            I6573.classes3Init0(2142)
        }

        @JvmField
        val label: String = TextDecoder.decode(byteArrayOf(), 107)
    }
}
