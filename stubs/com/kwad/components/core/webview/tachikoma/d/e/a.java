// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.components.core.webview.tachikoma.d.e;

public class a {
}
