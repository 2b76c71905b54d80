// stand-in for the ad SDK's u: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler;

public class u {
}
