// stand-in for the ad SDK's ItemFactory: only the members its callers use
package com.kwad.sdk.core;

public class ItemFactory<T> {
    public com.kwad.sdk.download.info.ApkInfo createInstance() {
        return null;
    }
    public com.kwad.sdk.core.JsonModel newInstance() {
        return null;
    }
}
