/*
 * Exposes onAdShow to JavaScript running in a WebView and keeps the lifecycle owner and WebView it
 * was built with.
 */
package app.wallpaper.feature.core.webjs

import android.support.util.I6573
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

class AdJsBridge(private val lifecycleOwner: LifecycleOwner, private val webView: WebView) {

    @JavascriptInterface
    public fun onAdShow(index: Int) {
    }

    companion object {
        init {
            I6573.classes3Init0(82)
        }
    }

}
