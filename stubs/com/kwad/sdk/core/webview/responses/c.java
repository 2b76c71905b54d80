// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.sdk.core.webview.responses;

public interface c {
    void a(Object a0);
    void onError(int a0, String a1);
}
