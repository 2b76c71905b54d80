// stand-in for the ad SDK's Components: only the members its callers use
package com.kwad.sdk.components;

public class Components {
    public static void register(Class<com.kwad.components.core.plugin.api.obiwan.ObiwanComponent> a0, com.kwad.components.offline.obiwan.ObiwanAdapter a1) {
    }
    public static void register(Class<com.kwad.components.core.plugin.api.tk.TkComponent> a0, com.kwad.components.offline.tk.TkAdapter a1) {
    }
}
