// stand-in for the ad SDK's PackageNameParams: only the members its callers use
package com.kwad.components.core.webview.jshandler.packagename;

public class PackageNameParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String packageName;
}
