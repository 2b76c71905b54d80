// stand-in for the ad SDK's PushTKInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class PushTKInfo {
    public Object templateId;
}
