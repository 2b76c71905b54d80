// stand-in for the ad SDK's CrashInfo: only the members its callers use
package com.kwad.sdk.crash;

public class CrashInfo {
    public double numericValue;
    public java.util.List primaryValues;
    public java.util.List secondaryValues;
    public java.util.List tertiaryValues;
}
