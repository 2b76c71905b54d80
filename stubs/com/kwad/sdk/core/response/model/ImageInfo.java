// stand-in for the ad SDK's ImageInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class ImageInfo {
    public ImageInfo(String a0, int a1, int a2, boolean a3, boolean a4) {
    }
    public ImageInfo() {}
}
