// stand-in for the ad SDK's RequestItem: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.request.model;

public class RequestItem extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adStyle;
    public int count;
    public long extraValue;
    public int taskType;
}
