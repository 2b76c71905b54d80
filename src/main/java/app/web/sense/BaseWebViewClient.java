/*
 * Abstract WebViewClient that keeps a WebEventListener given at construction and a private int
 * page state. It sends page-finished, URL-override and error callbacks from WebView to native
 * methods. Both onReceivedError forms are overridden: the one with an int code and two strings,
 * and the API 23 request-and-error form. Both shouldOverrideUrlLoading forms are overridden too:
 * the String one and the API 24 request one. Subclasses can replace the non-final native methods
 * but not the final accessors.
 */
package app.web.sense;

import android.annotation.TargetApi;
import android.support.util.I6573;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewClient extends WebViewClient {

    private WebEventListener listener;
    /**
     * This field is private and no Java code here reads or writes it, so only this class's native
     * methods can use it.
     */
    private int pageState;

    static {
        I6573.classes3Init0(618);
    }

    /**
     * Subclasses pass their listener up through this constructor, which stores it unchanged,
     * including a null.
     */
    public BaseWebViewClient(WebEventListener listener) {
        super();
        this.listener = listener;
    }

    public final native boolean ooOo0oo0();

    public final native void O000(boolean value);

    /**
     * This is not final, so subclasses such as ExternalLinkWebClient can override it with their
     * own native version.
     */
    public native void oo0ooOoo(WebView webView,
                                String url,
                                boolean isReady);

    @Override
    public native void onPageFinished(WebView webView, String str);

    @Override
    @TargetApi(24)
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);

    @Override
    public native void onReceivedError(WebView webView, int p1, String p2, String p3);

    @Override
    @TargetApi(23)
    public native void onReceivedError(WebView webView,
                                       WebResourceRequest request,
                                       WebResourceError error);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView,
                                                   String str);

    public final native void oO0OO(WebEventListener webEventListener);

    public final native WebEventListener oO0Ooo();


}
