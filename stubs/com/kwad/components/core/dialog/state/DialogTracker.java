// stand-in for the ad SDK's DialogTracker: only the members its callers use
package com.kwad.components.core.dialog.state;

public class DialogTracker {
    public static Object getInstance() {
        return null;
    }
}
