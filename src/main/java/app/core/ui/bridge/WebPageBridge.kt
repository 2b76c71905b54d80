/*
 * Top-level forwards: openWebPage goes to WebBridgeKt.startActivity with the context and url, and
 * showToast to WebBridgeKt.ooooo000.
 */
package app.core.ui.bridge

import android.content.Context
import app.ui.bridge.WebBridgeKt

// The call forms that the fragments use for the page and toast helpers of WebBridgeKt.

fun openWebPage(context: Context, url: String) = WebBridgeKt.startActivity(context, url)

fun showToast(message: String) = WebBridgeKt.ooooo000(message)
