// stand-in for the ad SDK's H5InstallListener: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class H5InstallListener {
    public void onInstallTextChanged(String a0, int a1) {
    }
}
