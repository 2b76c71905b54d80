// stand-in for the ad SDK's StringListInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.lists.model;

public class StringListInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List extraValues;
    public int mode;
    public java.util.List primaryValues;
    public java.util.List secondaryValues;
}
