// stand-in for the ad SDK's i: only the members its callers use
package com.kwad.components.core.webview.tachikoma;

public class i {
}
