// stand-in for the ad SDK's Window: only the members its callers use
package com.kwad.components.core.dialog;

public class Window {
    public Object addFlags(int a0) {
        return null;
    }
    public Object getDecorView() {
        return null;
    }
}
