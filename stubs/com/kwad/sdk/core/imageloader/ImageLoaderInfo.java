// stand-in for the ad SDK's ImageLoaderInfo: only the members its callers use
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public double duration;
    public int failedCount;
    public int successCount;
    public int totalCount;
}
