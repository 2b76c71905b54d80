/*
 * Kotlin extensions that check or change a View's visibility and read view details, plus a
 * lifecycle-aware runner.
 */
package app.wallpaper.feature.core.ui

import android.support.util.I6573
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

private val classesInit = I6573.classes3Init0(1318)
/**
 * True only if this view is VISIBLE and every group in parentGroups passes the same check, so one
 * INVISIBLE or GONE ancestor gives false.
 */
fun View.isViewVisible(): Boolean =
    visibility == View.VISIBLE && parentGroups.all { it.isViewVisible() }

fun View.hideView() {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = View.GONE
}

public val View.parentGroups: List<ViewGroup>
    get(){ TODO()}

public val View.viewTag: String
    get(){ TODO()}

fun View.getClickListener(): View.OnClickListener?{ TODO()}

public fun LifecycleOwner.runWhenResumed(functionTag: String, block: () -> Unit) {
    TODO()
}
