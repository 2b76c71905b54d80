// stand-in for the ad SDK's NamedItem: only the members its callers use
package com.kwad.sdk.report.payload;

public class NamedItem extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String name;
    public String value;
}
