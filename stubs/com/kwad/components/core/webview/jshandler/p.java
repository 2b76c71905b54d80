// stand-in for the ad SDK's listener of a reward-state JS handler: told of each action the page's JS sends it
package com.kwad.components.core.webview.jshandler;

public interface p {
    void a(RewardStateJsHandler handler, String action);
}
