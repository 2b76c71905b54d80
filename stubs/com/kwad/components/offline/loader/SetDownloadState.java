// stand-in for the ad SDK's SetDownloadState: only the members its callers use
package com.kwad.components.offline.loader;

public class SetDownloadState {
    public Object setRetryCount(Object a0) {
        return null;
    }
}
