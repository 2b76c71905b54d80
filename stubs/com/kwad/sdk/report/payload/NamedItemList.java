// stand-in for the ad SDK's NamedItemList: only the members its callers use
package com.kwad.sdk.report.payload;

public class NamedItemList extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List items;
}
