/*
 * Reading CONTEXT before the host sets it throws UninitializedPropertyAccessException.
 */
package app.prefs

import android.content.Context

/** The context that the preference store of this library reads its file through; set by the host at start. */
object LibraryContext {
    lateinit var CONTEXT: Context
}
