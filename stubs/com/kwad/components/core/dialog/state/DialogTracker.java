// stand-in for the ad SDK's DialogTracker: only the members its callers use
package com.kwad.components.core.dialog.state;

public class DialogTracker {
    public com.kwad.components.core.dialog.state.DialogTracker addDismissListener(com.kwad.components.core.dialog.state.DialogDismissListener a0) {
        return this;
    }
    private static com.kwad.components.core.dialog.state.DialogTracker sInstance;
    public static synchronized com.kwad.components.core.dialog.state.DialogTracker getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.core.dialog.state.DialogTracker();
        }
        return sInstance;
    }
    public boolean isShowing() {
        return false;
    }
    public Object removeDismissListener(com.kwad.components.core.dialog.state.DialogDismissListener a0) {
        return null;
    }
}
