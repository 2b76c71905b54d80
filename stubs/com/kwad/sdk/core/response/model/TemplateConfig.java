// stand-in for the ad SDK's TemplateConfig: only the members its callers use
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String h5Checksum;
    public String h5Url;
    public String h5Version;
}
