// stand-in for the ad SDK's b_2: only the members its callers use
package com.kwad.sdk.core;

public class b_2 extends com.kwad.components.core.webview.tachikoma.model.v {
}
