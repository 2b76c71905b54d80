// stand-in for the ad SDK's SoLoadListener: only the members its callers use
package com.kwad.components.offline.api.core.soloader;

public class SoLoadListener {
    public void onFailed(Object a0, Throwable a1) {
    }
    public void onLoaded() {
    }
    public void onPreUpdate() {
    }
}
