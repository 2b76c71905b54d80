// stand-in for the ad SDK's ConfirmDialogMonitor: only the members its callers use
package com.kwad.components.core.confirm;

public class ConfirmDialogMonitor {
    public static Object getInstance() {
        return null;
    }
}
