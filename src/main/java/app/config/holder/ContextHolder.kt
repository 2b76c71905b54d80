/*
 * Kotlin object whose getContext, static for Java callers, forwards each call to
 * FragmentHelper.getAppContext.
 */
package app.config.holder

import android.content.Context

/** The application context for code that has no context of its own. */
object ContextHolder {
    @JvmStatic
    fun getContext(): Context = FragmentHelper.getAppContext()
}
