/*
 * Holds a context, an app name and a value, and exposes a natively implemented call() that returns
 * a String.
 */
package app.request.config

import android.content.Context
import android.support.util.I6573
import app.base.lifecycle.AppContext
import java.util.concurrent.Callable

/**
 * When omitted, context falls back to the application and value falls back to an empty string.
 */
open class ContextCallable(
    private val context: Context = AppContext.getApplication(),
    private val appName: String,
    private val value: String = ""
) : Callable<String> {
    companion object {
        // Binds the native method bodies of this class.
        init {
            I6573.classes3Init0(8)
        }
    }

    external override fun call(): String
}
