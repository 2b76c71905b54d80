// stand-in for the ad SDK's ContextWrapperCompat: only the members its callers use
package com.kwad.sdk.context;

public class ContextWrapperCompat {
    // the application context behind a delegated context
    public static android.content.Context getApplicationSafe(android.content.Context context) {
        android.content.Context base = unwrapContextIfNeed(context);
        return base == null ? null : base.getApplicationContext();
    }
    public static boolean isEnabled() {
        return false;
    }
    public static android.content.Context unwrapContextIfNeed(android.content.Context context) {
        return context instanceof DelegatedContext ? ((DelegatedContext) context).getDelegatedContext() : context;
    }
    public static android.content.Context wrapContextIfNeed(android.app.Application a0) {
        return null;
    }
    public static android.content.Context wrapContextIfNeed(android.content.Context a0) {
        return null;
    }
}
