// stand-in for the ad SDK's CrashConfigManager: only the members its callers use
package com.kwad.sdk.crash;

public class CrashConfigManager {
    public String[] getExcludedNames() {
        return null;
    }
    public String[] getIgnoredNames() {
        return null;
    }
    public static com.kwad.sdk.crash.CrashConfigManager getInstance() {
        return null;
    }
}
