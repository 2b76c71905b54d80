// stand-in for the ad SDK's RequestMonitor: only the members its callers use
package com.kwad.components.core.request;

public class RequestMonitor {
    public void onDispatch() {
    }
}
