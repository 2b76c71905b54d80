// stand-in for the ad SDK's PopupManager: only the members its callers use
package com.kwad.sdk.ui.popup;

public class PopupManager {
    public Object dismiss() {
        return null;
    }
    private static com.kwad.sdk.ui.popup.PopupManager sInstance;
    public static synchronized com.kwad.sdk.ui.popup.PopupManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.ui.popup.PopupManager();
        }
        return sInstance;
    }
}
