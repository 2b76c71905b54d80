// Stand-in for the ad SDK's BaseAction: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class BaseAction {
    private Context context;
    public BaseAction(Context p0, AdModel p1, String p2, boolean p3) {}
    public AdModel adModel;
    public Object attempted;
    public Object buildLinkParams(String p0) { return null; }
    public String eventTag;
    public boolean execute() { return false; }
    public boolean fromDialog;
    public Context getContext() { return context; }
    public Object reportFailure(Object p0, Object p1, String p2, Throwable p3) { return null; }
    public final java.util.concurrent.atomic.AtomicBoolean retryable = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicInteger status = new java.util.concurrent.atomic.AtomicInteger();
    public boolean tryLaunchApp(Object p0, String p1, Object p2) { return false; }
}
