// stand-in for the ad SDK's URLPackage: only the members its callers use
package com.kwad.sdk.core.scene;

public class URLPackage extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
    public String identity;
    public int page;
}
