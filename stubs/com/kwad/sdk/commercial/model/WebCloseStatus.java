// stand-in for the ad SDK's WebCloseStatus: only the members its callers use
package com.kwad.sdk.commercial.model;

public class WebCloseStatus extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int closeType;
    public boolean interactSuccess;
}
