/*
 * Gives several call forms for one click action, all routed through onClick to setOnClickListener,
 * and short forms for WebBridgeKt's toast, link-opening and prefetch helpers.
 */
package app.ui.bridge

import android.content.Context
import android.view.View

// The call forms that the UI code uses for the helpers of WebBridgeKt.

/** Runs [action] with the view each time it is clicked. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.setClickListener(action: (View) -> Unit) = onClick(action)

fun View.onViewClick(action: (View) -> Unit) = onClick(action)

fun setOnClick(view: View, action: (View) -> Unit) = view.onClick(action)

/**
 * On the JVM this extension and the top-level setOnClick(View, action) would share one static
 * signature, so this one takes another JVM name.
 */
@JvmName("setOnClickOf")
fun View.setOnClick(action: (View) -> Unit) = onClick(action)

fun bindClick(view: View, action: (View) -> Unit) = view.onClick(action)

fun showToast(message: String) = WebBridgeKt.ooooo000(message)

fun Context.openLink(url: String) = WebBridgeKt.startActivity(this, url)

/**
 * Renamed on the JVM for the same reason: the top-level prefetch(Context, String) compiles to the
 * same signature.
 */
@JvmName("prefetchFrom")
fun Context.prefetch(url: String) = WebBridgeKt.oO0OO(this, url)

fun prefetch(context: Context, url: String) = WebBridgeKt.oO0OO(context, url)
