// stand-in for the ad SDK's Window: only the members its callers use
package com.kwad.components.core.dialog;

public class Window {
    public com.kwad.components.core.dialog.Window addFlags(int a0) {
        return this;
    }
    public Object getDecorView() {
        return null;
    }
}
