// stand-in for the ad SDK's SetDownloadState: only the members its callers use
package com.kwad.components.offline.loader;

public class SetDownloadState {
    public com.kwad.components.offline.loader.SetDownloadState setRetryCount(Object a0) {
        return this;
    }
    public Object toJson() {
        return null;
    }
}
