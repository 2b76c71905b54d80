/*
 * String.showMessage shows the string through showToast, and Context.showMessageIn passes itself
 * and a url to WebBridgeKt.oO0OO.
 */
package app.core.ui.bridge

import android.content.Context
import app.ui.bridge.WebBridgeKt

// The call forms that the list fragments use for the toast and page helpers of WebBridgeKt.

fun String.showMessage() = showToast(this)

fun Context.showMessageIn(url: String) = WebBridgeKt.oO0OO(this, url)
