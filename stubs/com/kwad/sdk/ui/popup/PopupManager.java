// stand-in for the ad SDK's PopupManager: only the members its callers use
package com.kwad.sdk.ui.popup;

public class PopupManager {
    public static Object getInstance() {
        return null;
    }
}
