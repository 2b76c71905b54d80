/*
 * ValueCallback bound at construction to a WebViewModel kept in a public final field. Because the
 * callback type is raw, the native onReceiveValue accepts a value of any type.
 */
package app.web.sense;

import android.support.util.I6573;
import android.webkit.ValueCallback;

public final class FileChooserCallback implements ValueCallback {

    public final WebViewModel viewModel;

    static {
        I6573.classes3Init0(2135);
    }

    public FileChooserCallback(WebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final native void onReceiveValue(Object o);
}
