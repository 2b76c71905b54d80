/*
 * A WebViewClient that overrides URL interception and error reporting in both their older and
 * newer WebView forms, and also handles page completion. pageLoads is a public counter that starts
 * at 0.
 */
package app.ui.web.webview;

import android.annotation.TargetApi;
import android.support.util.I6573;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebClient extends WebViewClient {
    public int pageLoads;

    static {
        I6573.classesInit0(189);
    }

    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * WebView calls this overload only on API 24 and above, while older versions use the String
     * overload above. Any change to URL handling therefore has to be made in both.
     */
    @TargetApi(24)
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String url);

    /**
     * This error callback is used from API 23 onward, while the four-argument form above serves
     * older WebViews. Keep the two consistent.
     */
    @TargetApi(23)
    @Override
    public native void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    @Override
    public native void onPageFinished(WebView view, String url);
}
