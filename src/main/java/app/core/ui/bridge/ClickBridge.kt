/*
 * Turns a Kotlin lambda into a click listener, replacing any listener the view had before.
 */
package app.core.ui.bridge

import android.view.View

/** Runs [block] with the view each time it is clicked. */
fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
