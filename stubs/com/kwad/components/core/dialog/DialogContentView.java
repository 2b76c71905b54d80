// stand-in for the ad SDK's DialogContentView: only the members its callers use
package com.kwad.components.core.dialog;

public class DialogContentView extends android.widget.FrameLayout {
    public DialogContentView(android.content.Context a0) {
        super(a0);
    }
    public void setChangeListener(com.kwad.components.core.dialog.DialogContentView.ChangeListener a0) {
    }
    public static class ChangeListener {
        public void onClose() {
        }
    }
}
