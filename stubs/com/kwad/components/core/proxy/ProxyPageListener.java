// stand-in for the ad SDK's ProxyPageListener: only the members its callers use
package com.kwad.components.core.proxy;

public class ProxyPageListener {
    public void onAdded(Object a0) {
    }
    public void onPageAdded(com.kwad.components.core.proxy.ProxyPage a0) {
    }
    public void onPageRemoved(com.kwad.components.core.proxy.ProxyPage a0) {
    }
    public void onRemoved(Object a0) {
    }
}
