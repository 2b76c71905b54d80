/*
 * Turns a Kotlin lambda into a click listener that replaces any earlier listener.
 */
package app.core.ui.click

import android.view.View

/** Runs [block] with the view each time it is clicked. */
fun View.setOnClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
