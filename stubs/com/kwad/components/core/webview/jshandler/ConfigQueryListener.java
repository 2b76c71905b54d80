// stand-in for the ad SDK's ConfigQueryListener: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ConfigQueryListener {
}
