// stand-in for the ad SDK's ConfigQueryListener: asked for a config value that the page's JS queries
package com.kwad.components.core.webview.jshandler;

public interface ConfigQueryListener {
    void onQuery(ConfigQueryHandler handler, String key);
}
