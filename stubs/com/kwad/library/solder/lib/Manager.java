// stand-in for the ad SDK's Manager: only the members its callers use
package com.kwad.library.solder.lib;

public class Manager {
    public com.kwad.library.solder.lib.Callback getCallback() {
        return null;
    }
    public com.kwad.library.solder.lib.Storage getStorage() {
        return null;
    }
}
