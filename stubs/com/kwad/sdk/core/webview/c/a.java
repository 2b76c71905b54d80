// stand-in for the ad SDK's JS bridge handler type: a handler that the web page calls by its key
package com.kwad.sdk.core.webview.c;

public interface a {
    void a(String paramJson, com.kwad.sdk.core.webview.responses.c callback);
    String getKey();
    void onDestroy();
}
