// stand-in for the ad SDK's AdHttpFormDataBuilder: only the members its callers use
package com.kwad.sdk.export.proxy;

public class AdHttpFormDataBuilder {
    public void addFormDataPart(String a0, String a1) {
    }
    public void addFormDataPart(String a0, String a1, String a2, byte[] a3) {
    }
}
