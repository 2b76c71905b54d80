/*
 * Declares top-level navigation and cache helpers, three of them inline Kotlin and the rest
 * native. The native bodies are registered by the file-level property at the end, whose
 * initializer runs when this file's class is loaded.
 */
package app.ui.toast

import android.content.Context
import android.os.Bundle
import android.support.util.I6573
import androidx.fragment.app.Fragment
import app.navigation.ArouterCore
import app.scheduler.ThreadedCache
import com.alibaba.android.arouter.facade.Postcard

/**
 * Extension functions for easier ARouter navigation
 */

inline fun <reified T : Fragment> ArouterCore.navigateTo(path: String): T? {
    // The receiver is never used, since the route comes from ArouterCore.getInstance(). The safe
    // cast returns null when the navigation result is missing or is not a T.
    return ArouterCore.getInstance().build(path).navigation() as? T
}

inline fun <reified T : Fragment> ArouterCore.navigateFragmentWith(path: String, block: (Postcard) -> Unit): T? {
    val postcard = ArouterCore.getInstance().build(path)
    // The block runs before navigation() so that anything it sets on the postcard is already in
    // place when navigation happens.
    block(postcard)
    return postcard.navigation() as? T
}

inline fun <reified T> ThreadedCache.resolveService(key: Any): T? {
    // The receiver is ignored here too, and lookup goes through the companion accessor. A stored
    // value of another type yields null rather than a ClassCastException.
    return ThreadedCache.oO0Ooo().ooooo000(key) as? T
}

external fun Postcard.o000Oooo(block: (Bundle) -> Unit): Postcard

@Deprecated("使用[ArouterContext]来跳")
external fun ArouterCore.o0o0OO0(path: String, factory: () -> Fragment)

external fun oO0Ooo(): ArouterCore

external fun ArouterContext.oOOOo0Oo(path: String, factory: () -> Fragment)

external fun ArouterContext.oOOoo0OO(path: String, target: String)

external fun oOooOOOO(block: (ThreadedCache) -> Unit)

external fun oo0ooOoo(fragment: Fragment): ArouterContext

external fun <T> ThreadedCache.ooOO0Oo(key: Any): T

@Deprecated("使用[ArouterContext]来跳")
external fun ArouterCore.ooOo0000(path: String, target: String)

external fun Context.ooOo0oo0(): ArouterContext

// Registers the native functions of this file
private val nativesRegistered = I6573.classes2Init0(5)
