// Stand-in for the ad SDK's request callback: told when a request starts.
package com.kwad.components.core.request;

public abstract class RequestCallback {
    public void onRequestStart() {
    }
}
