// stand-in for the ad SDK's SetDownloadState: only the members its callers use
package com.kwad.components.offline.tk;

public class SetDownloadState {
    public com.kwad.components.offline.tk.SetDownloadState setOfflineLoadTime(long a0) {
        return this;
    }
}
