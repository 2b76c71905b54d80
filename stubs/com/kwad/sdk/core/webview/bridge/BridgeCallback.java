// stand-in for the ad SDK's BridgeCallback: only the members its callers use
package com.kwad.sdk.core.webview.bridge;

public class BridgeCallback {
}
