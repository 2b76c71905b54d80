// stand-in for the ad SDK's CoreExtraInfo: only the members its callers use
package com.kwad.components.core.extra.model;

public class CoreExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long duration;
    public long endTime;
    public String name;
    public long startTime;
    public String url;
}
