/*
 * Runs on any thread but posts its work to the main looper. There a JavaScript-enabled WebView is
 * created on the ad's context, given a SchemeWebViewClient for the ad, and told to load the link.
 */
package ad.nativead;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Opens a mini program through its web link: the link is loaded in a web view whose client hands
 * the weixin:// address it leads to on to WeChat.
 */
public class LinkEvents implements Runnable {
    public final NativeAd ad;
    public final String path;
    public final String link;

    public LinkEvents(NativeAd ad, String path, String link) {
        this.ad = ad;
        this.path = path;
        this.link = link;
    }

    @Override
    public void run() {
        // A WebView must be created and used on the main thread, so the whole setup is posted
        // there instead of running on the executor thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            WebView webView = new WebView(ad.mContext);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new SchemeWebViewClient(ad));
            webView.loadUrl(link);
        });
    }
}
