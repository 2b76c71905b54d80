// stand-in for the ad SDK's d: only the members its callers use
package com.kwad.sdk.core.webview.d.b;

public class d extends com.kwad.sdk.core.response.base.BaseJsonParse {
}
