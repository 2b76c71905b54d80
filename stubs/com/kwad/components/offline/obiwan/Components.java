// stand-in for the ad SDK's Components: only the members its callers use
package com.kwad.components.offline.obiwan;

public class Components {
    public void register(Class<com.kwad.components.core.plugin.api.obiwan.ObiwanComponent> a0, com.kwad.components.offline.obiwan.ObiwanAdapter a1) {
    }
}
