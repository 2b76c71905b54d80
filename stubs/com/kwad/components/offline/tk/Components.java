// stand-in for the ad SDK's Components: only the members its callers use
package com.kwad.components.offline.tk;

public class Components {
    public void register(Class<com.kwad.components.core.plugin.api.tk.TkComponent> a0, com.kwad.components.offline.tk.TkAdapter a1) {
    }
}
