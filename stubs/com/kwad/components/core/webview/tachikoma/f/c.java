// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.components.core.webview.tachikoma.f;

public class c {
}
