// stand-in for the ad SDK's TkConfig: only the members its callers use
package com.kwad.sdk.core.tk;

public class TkConfig {
    public static boolean isTkEnabled() {
        return false;
    }
}
