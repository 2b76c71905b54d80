// stand-in for the ad SDK's ProgressStatusInfo: only the members its callers use
package com.kwad.components.core.webview.bridge.model;

public class ProgressStatusInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int progress;
    public int status;
}
