// stand-in for the ad SDK's ISoLoader: only the members its callers use
package com.kwad.components.offline.api.core.soloader;

public class ISoLoader {
    public void loadSo(android.content.Context a0, com.kwad.components.offline.api.core.soloader.SoLoadListener a1) {
    }
}
