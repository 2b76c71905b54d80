// stand-in for the ad SDK's Manager: only the members its callers use
package com.kwad.library.solder.lib;

public class Manager {
    public Object getCallback() {
        return null;
    }
    public Object getStorage() {
        return null;
    }
}
