// stand-in for the ad SDK's ProxyDialogFragment: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyDialogFragment {
    public void dismiss() {
    }
    public android.os.Bundle getArguments() {
        return null;
    }
    public com.kwad.components.core.proxy.Dialog getDialog() {
        return null;
    }
    public com.kwad.components.core.proxy.Window getWindow() {
        return null;
    }
    public void onCreate(android.os.Bundle a0) {
    }
    public android.app.Dialog onCreateDialog(android.os.Bundle a0) {
        return null;
    }
    public android.view.View onCreateView(android.view.LayoutInflater a0, android.view.ViewGroup a1) {
        return null;
    }
    public Object onDialogDismiss() {
        return null;
    }
    public Object onDialogShow() {
        return null;
    }
    public void onDismiss(android.content.DialogInterface a0) {
    }
    public void onResume() {
    }
    public void onStart() {
    }
    public com.kwad.components.core.proxy.ProxyDialogFragment setCanceledOnTouchOutside(boolean a0) {
        return this;
    }
    public com.kwad.components.core.proxy.ProxyDialogFragment setOnKeyListener(android.content.DialogInterface.OnKeyListener a0) {
        return this;
    }
}
