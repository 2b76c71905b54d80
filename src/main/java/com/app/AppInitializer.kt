package com.app

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.analytics2.ActivityBridge
import app.analytics2.AdRequest
import app.analytics2.AdResponse
import app.init.callback.ModuleInitializer
import app.security.SecretHandle
import app.text.codec.strings.decode.TextDecoder

class AppInitializer : ModuleInitializer, SecretHandle {

    private external fun ooooo000(application: Application)

    external override fun O000(application: Application, debug: Boolean)

    external override fun oO0OO(application: Application, base: Context, debug: Boolean)

    external override fun oO0Ooo(application: Application)

    external override fun oo0ooOoo(application: Application)

    external override fun ooOo0oo0(application: Application, level: Int)

    external override fun getPriority(): Int

    inner class PairListener : ActivityBridge.PairCallback {
        external override fun oO0Ooo(adRequest: AdRequest, adResponse: AdResponse)
    }

    companion object {
        init {
            I6573.classes3Init0(7)
        }

        @JvmField
        val label: String = TextDecoder.decode(byteArrayOf(), 150)

        // Native setup for the inner PairListener class, which cannot hold a companion object.
        init {
            I6573.classes3Init0(1242)
        }
    }
}
