/*
 * A plain Dialog whose public fields hold the ad, its action button and, for installs, the apk url
 * and package, for other code to set and read.
 */
package app.ui.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import ad.nativead.NativeAd;

/** The dialog that shows an ad; {@link DismissClickListener} closes it. */
public class AdDialog extends Dialog {
    /**
     * Built on the main looper, so anything posted through it runs on the UI thread, whatever
     * thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The ad's apk url and package, when the ad installs an app. */
    public String apkUrl;
    public String packageName;
    public NativeAd nativeAd;
    public TextView actionButton;

    public AdDialog(Context context) {
        super(context);
    }
}
