// stand-in for the ad SDK's DrawViewModel: only the members its callers use
package com.kwad.components.ad.draw.view.model;

public class DrawViewModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean flag;
    public int status;
}
