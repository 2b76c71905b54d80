// stand-in for the ad SDK's CrashConfigManager: only the members its callers use
package com.kwad.sdk.crash;

public class CrashConfigManager {
    public String[] getExcludedNames() {
        return null;
    }
    public String[] getIgnoredNames() {
        return null;
    }
    private static com.kwad.sdk.crash.CrashConfigManager sInstance;
    public static synchronized com.kwad.sdk.crash.CrashConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.crash.CrashConfigManager();
        }
        return sInstance;
    }
}
