// stand-in for the ad SDK's ConfirmDialogMonitor: only the members its callers use
package com.kwad.components.core.confirm;

public class ConfirmDialogMonitor {
    public static com.kwad.components.core.confirm.ConfirmDialogMonitor getInstance() {
        return null;
    }
    public Object onDialogDismiss() {
        return null;
    }
    public Object onDialogShow() {
        return null;
    }
}
