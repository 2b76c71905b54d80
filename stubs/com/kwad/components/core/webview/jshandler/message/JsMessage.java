// stand-in for the ad SDK's JsMessage: only the members its callers use
package com.kwad.components.core.webview.jshandler.message;

public class JsMessage extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String message;
}
