// Stand-in for the express-ad renderer's environment (com.bytedance.sdk.component.adexpress.AdContext): the app context and the render
// mode that the SDK's settings choose (0 plain, 1 dynamic, 2 alternate, 3 extended); plain until the SDK sets another.
package com.bytedance.sdk.component.adexpress;

import android.content.Context;

public final class AdContext {
    private static volatile Context context;
    private static volatile int configMode;
    private static volatile boolean enabled;
    private static volatile boolean appContextForWebViews;

    private AdContext() {
    }

    public static void init(Context ctx, int mode, boolean enable, boolean useAppContext) {
        context = ctx == null ? null : ctx.getApplicationContext();
        configMode = mode;
        enabled = enable;
        appContextForWebViews = useAppContext;
    }

    /** The app context; before init, the process's current application. */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        return context;
    }

    public static int getConfigMode() { return configMode; }
    public static boolean isDynamicMode() { return configMode == 1; }
    public static boolean isAlternateMode() { return configMode == 2; }
    public static boolean isExtendedMode() { return configMode == 3; }
    public static boolean isEnabled() { return enabled; }
    public static boolean useAppContext() { return appContextForWebViews; }
}
