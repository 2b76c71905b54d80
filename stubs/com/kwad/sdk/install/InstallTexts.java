// stand-in for the ad SDK's InstallTexts: only the members its callers use
package com.kwad.sdk.install;

public class InstallTexts {
    public static Object getCancelButtonText() {
        return null;
    }
    public static Object getInstallButtonText() {
        return null;
    }
    public static String getTipsText(Object a0) {
        return null;
    }
}
