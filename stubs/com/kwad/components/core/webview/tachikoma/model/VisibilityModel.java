// stand-in for the ad SDK's VisibilityModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class VisibilityModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean visible;
}
