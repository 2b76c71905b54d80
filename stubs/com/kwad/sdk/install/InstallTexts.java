// stand-in for the ad SDK's InstallTexts (texts of the install dialog that the ad server configures; none is fetched here, so each is empty and the caller's own default stands)
package com.kwad.sdk.install;

public class InstallTexts {
    public static String getCancelButtonText() {
        return "";
    }
    public static String getInstallButtonText() {
        return "";
    }
    public static String getTipsText(Object adInfo) {
        return "";
    }
}
