// stand-in for the ad SDK's OfflineCompoWrapper: only the members its callers use
package com.kwad.components.core.plugin.loader.wrapper;

public class OfflineCompoWrapper extends com.kwad.components.offline.api.core.api.IOfflineCompoWrapper {
    public OfflineCompoWrapper(String a0) {
    }
    public OfflineCompoWrapper() {}
}
