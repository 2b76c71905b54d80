// stand-in for the ad SDK's CrashInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.crash;

public class CrashInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public double numericValue;
    public java.util.List primaryValues;
    public java.util.List secondaryValues;
    public java.util.List tertiaryValues;
}
