/*
 * A WebChromeClient that overrides page-progress updates and file selection for a WebView.
 */
package app.ui.web.webview;

import android.support.util.I6573;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    static {
        I6573.classesInit0(51);
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    /**
     * Returning true tells WebView that the chooser is being handled, and filePathCallback must
     * then be invoked later. Returning false leaves the request unhandled.
     */
    @Override
    public native boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
}
