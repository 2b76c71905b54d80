package com.app

import android.os.Bundle
import android.support.util.I6573
import app.ui.binding.layout2.FrameBaseBinding
import app.binding.main2.NativeBridge
import app.download.model.DownloadTask2
import app.databinding6.DataBinderDependency
import app.base.ui.BaseBindingActivity
import app.base.ui.LiveDataViewModel
import app.text.codec.strings.decode.TextDecoder
import com.qq.e.base.IBase

class PolicyActivity : BaseBindingActivity<FrameBaseBinding, LiveDataViewModel>(),
    IBase, DataBinderDependency {

    companion object {
        init {
            I6573.classes3Init0(647)
        }

        @JvmField
        val primaryLabel: String = TextDecoder.decode(byteArrayOf(), 208)

        @JvmField
        val secondaryLabel: String = TextDecoder.decode(byteArrayOf(), 6)
    }

    class PolicyListener(
        @JvmField val onAgree: () -> Unit
    ) : NativeBridge() {
        companion object {
            init {
                I6573.classes3Init0(391)
            }
        }

        external override fun o0o0OO0(task: DownloadTask2)

        external override fun oO0OO(task: DownloadTask2)
    }

    external override fun onBackPressed()

    external override fun onCreate(savedInstanceState: Bundle?)

    private external fun ooOOoOo0()

    private external fun oOo000O0(action: () -> Unit)
}
