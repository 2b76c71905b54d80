/*
 * Shows or hides a view; hiding uses GONE, so the view also gives up its layout space.
 */
package app.core.ui.bridge

import android.view.View

// The call forms that the calendar uses to show or hide its "today" mark.

fun View.showTodayIcon() {
    visibility = View.VISIBLE
}

fun View.hideTodayIcon() {
    visibility = View.GONE
}
