// stand-in for the ad SDK's VisibilityHelper: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class VisibilityHelper {
    public boolean isVisible() {
        return false;
    }
}
