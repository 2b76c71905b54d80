// stand-in for the ad SDK's AbstractComponents: only the members its callers use
package com.kwad.sdk.components;

public class AbstractComponents {
    public Object dfpPolicySwitch;
    public com.kwad.sdk.core.crypto.RequestCryptoHandler createRequestCrypto() {
        return null;
    }
    public Class getComponentsType() {
        return null;
    }
    public String getDeviceIdForRequest() {
        return null;
    }
    public void init(android.content.Context a0) {
    }
    public int priority() {
        return 0;
    }
    public void updateEgid(String a0) {
    }
    public void updateEgidTimestamp(long a0) {
    }
}
