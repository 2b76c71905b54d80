// stand-in for the ad SDK's StringListInfo: only the members its callers use
package com.kwad.sdk.core.lists.model;

public class StringListInfo {
    public java.util.List extraValues;
    public int mode;
    public java.util.List primaryValues;
    public java.util.List secondaryValues;
}
