// stand-in for the ad SDK's p: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class p {
}
