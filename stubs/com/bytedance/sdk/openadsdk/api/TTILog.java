// Stand-in for the ad SDK's TTILog: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api;

import android.app.Dialog;
import android.view.TextureView;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;

public class TTILog {
    public Dialog d(String p0, String p1) { return null; }
    public DownloadCallback e(String p0, String p1) { return null; }
    public DownloadCallback e(String p0, String p1, Throwable p2) { return null; }
    public Object flush() { return null; }
    public AdRecord i(String p0, String p1) { return null; }
    public TextureView v(String p0, String p1) { return null; }
    public CSJSplashAd w(String p0, String p1) { return null; }
    public CSJSplashAd w(String p0, String p1, Throwable p2) { return null; }
}
