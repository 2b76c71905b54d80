/*
 * WebChromeClient built with a WebViewModel, a url and a WebView, each kept in a final field.
 * Progress updates and file-chooser requests from the WebView go to native methods. Under the
 * WebChromeClient contract, returning true from onShowFileChooser commits the client to invoking
 * filePathCallback later.
 */
package app.web.sense;

import android.net.Uri;
import android.support.util.I6573;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    public final WebViewModel viewModel;

    public final String url;
    public final WebView webView;

    static {
        I6573.classes3Init0(1704);
    }

    public ProgressChromeClient(WebViewModel webViewModel, String url, WebView webView) {
        super();
        this.viewModel = webViewModel;
        this.url = url;
        this.webView = webView;
    }

    /**
     * WebChromeClient reports progress as a value from 0 to 100.
     */
    @Override
    public native void onProgressChanged(WebView webView,
                                         int progress);

    @Override
    public native boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

}
