// stand-in for the ad SDK's DialogTracker: only the members its callers use
package com.kwad.components.core.dialog.state;

public class DialogTracker {
    public Object addDismissListener(com.kwad.components.core.dialog.state.DialogDismissListener a0) {
        return null;
    }
    public static com.kwad.components.core.dialog.state.DialogTracker getInstance() {
        return null;
    }
    public boolean isShowing() {
        return false;
    }
    public Object removeDismissListener(com.kwad.components.core.dialog.state.DialogDismissListener a0) {
        return null;
    }
}
