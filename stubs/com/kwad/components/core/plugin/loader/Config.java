// stand-in for the ad SDK's Config: only the members its callers use
package com.kwad.components.core.plugin.loader;

public class Config {
    public Object getVersionCode() {
        return null;
    }
}
