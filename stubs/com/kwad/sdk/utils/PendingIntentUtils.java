// stand-in for the ad SDK's PendingIntentUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PendingIntentUtils {
    public static Object createBroadcastIntent(android.content.Context a0, int a1, android.content.Intent a2) {
        return null;
    }
    public static android.app.PendingIntent createInstallIntent(android.content.Context a0, java.io.File a1, int a2, boolean a3) {
        return null;
    }
    public static android.app.PendingIntent createPackageIntent(android.content.Context a0, String a1, int a2) {
        return null;
    }
}
