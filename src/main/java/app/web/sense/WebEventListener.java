/*
 * Callback pair for web pages: one method receives a WebView with a Context and LifecycleOwner,
 * and the other receives a WebView with a url.
 */
package app.web.sense;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebEventListener {
    void bindWebView(Context context,
                     LifecycleOwner lifecycleOwner,
                     WebView webView);

    void onUrlChanged(WebView webView, String url);
}
