// stand-in for the ad SDK's DialogDismissListener: only the members its callers use
package com.kwad.components.core.dialog.state;

public class DialogDismissListener {
    public void onDialogDismissed() {
    }
    public Object removeDismissListener(com.kwad.components.core.dialog.state.DialogDismissListener a0) {
        return null;
    }
}
