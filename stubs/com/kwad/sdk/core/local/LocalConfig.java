// stand-in for the ad SDK's LocalConfig: only the members its callers use
package com.kwad.sdk.core.local;

public class LocalConfig {
    public static boolean isEnabled() {
        return false;
    }
}
