// stand-in for the ad SDK's Manager: only the members its callers use
package com.kwad.components.offline.loader;

public class Manager {
    public Object getConfig() {
        return null;
    }
}
