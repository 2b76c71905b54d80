// stand-in for the ad SDK's b: only the members its callers use
package com.kwad.components.core.webview.tachikoma.handler.u;

public class b extends com.kwad.sdk.core.response.base.BaseJsonParse {
}
