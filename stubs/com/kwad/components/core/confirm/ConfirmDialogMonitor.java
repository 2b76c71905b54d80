// stand-in for the ad SDK's ConfirmDialogMonitor: only the members its callers use
package com.kwad.components.core.confirm;

public class ConfirmDialogMonitor {
    private static com.kwad.components.core.confirm.ConfirmDialogMonitor sInstance;
    public static synchronized com.kwad.components.core.confirm.ConfirmDialogMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.confirm.ConfirmDialogMonitor();
        }
        return sInstance;
    }
    public Object onDialogDismiss() {
        return null;
    }
    public Object onDialogShow() {
        return null;
    }
}
