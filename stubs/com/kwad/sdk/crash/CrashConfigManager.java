// stand-in for the ad SDK's CrashConfigManager: only the members its callers use
package com.kwad.sdk.crash;

public class CrashConfigManager {
    public static Object getInstance() {
        return null;
    }
}
