package app.ui.toast

import android.content.Context
import android.content.ContextWrapper
import android.support.util.I6573
import app.navigation.ArouterCore
import com.alibaba.android.arouter.facade.Postcard

class ArouterContext(context: Context) : ContextWrapper(context) {
    // Read by the native accessor below
    private val router: ArouterCore = ArouterCore.getInstance()

    external fun oO0Ooo(): ArouterCore

    external fun ooOo0oo0(path: String, transform: (Postcard) -> Unit): Any?

    companion object {
        init {
            // Registers the native methods of this class
            I6573.classes2Init0(314)
        }
    }
}
