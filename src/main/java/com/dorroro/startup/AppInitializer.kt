/*
 * Implements every ModuleInitializer hook as an external method, so none of their logic lives in
 * Kotlin. The hooks receive the Application, and some also take a context, a debug flag or an
 * integer level; a priority getter is external too.
 */
package com.dorroro.startup

import android.app.Application
import android.content.Context
import android.support.util.I6573
import app.init.callback.ModuleInitializer
import app.util.text.encoding.decoder.StringDecoder

/**
 * A [ModuleInitializer] implementation for the app.
 */
class AppInitializer : ModuleInitializer {

    external override fun oO0Ooo(application: Application)

    external override fun oO0OO(application: Application, context: Context, debug: Boolean)

    external override fun O000(application: Application, debug: Boolean)

    external override fun oo0ooOoo(application: Application)

    external override fun ooOo0oo0(application: Application, level: Int)

    external override fun getPriority(): Int

    /**
     * Companion object containing constants used in this initializer.
     */
    companion object {
        init {
            I6573.classes3Init0(666)
        }

        /**
         * Computed once when the companion loads, after the init block above.
         */
        @JvmField
        val DECODED_TEXT: String = StringDecoder.decode(byteArrayOf(), 58)
    }
}
