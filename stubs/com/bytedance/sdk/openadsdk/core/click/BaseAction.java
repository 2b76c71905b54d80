// Stand-in for the ad SDK's BaseAction: a click action's ad, tag and state; its helpers report through EventReporter, and no host app answers a launch query here.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import java.lang.ref.WeakReference;
import java.util.Locale;

public class BaseAction {
    private final WeakReference<Context> context;
    public AdModel adModel;
    public String eventTag;
    public boolean fromDialog;
    public boolean attempted;
    public final java.util.concurrent.atomic.AtomicBoolean retryable = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicInteger status = new java.util.concurrent.atomic.AtomicInteger();

    public BaseAction(Context p0, AdModel p1, String p2, boolean p3) {
        this.context = new WeakReference<>(p0);
        this.adModel = p1;
        this.eventTag = p2;
        this.fromDialog = p3;
    }

    public boolean execute() { return false; }
    public Context getContext() { return context.get(); }

    // The link's scheme, lower-cased, as reported with the open event.
    public String buildLinkParams(String link) {
        if (TextUtils.isEmpty(link)) return "";
        String scheme = Uri.parse(link).getScheme();
        return scheme == null ? "" : scheme.toLowerCase(Locale.US);
    }

    public void reportFailure(AdModel ad, String tag, String event, Throwable error) {
        EventReporter.reportError(ad, tag, event, error);
    }

    public boolean tryLaunchApp(String tag, String scope, AdModel ad) { return false; }
}
