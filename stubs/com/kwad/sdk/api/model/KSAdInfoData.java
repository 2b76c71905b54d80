// stand-in for the ad SDK's KSAdInfoData: only the members its callers use
package com.kwad.sdk.api.model;

public class KSAdInfoData {
    private static com.kwad.sdk.api.model.KSAdInfoData sInstance;
    public static synchronized com.kwad.sdk.api.model.KSAdInfoData obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.api.model.KSAdInfoData();
        }
        return sInstance;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAdDescription(String a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAdSource(String a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAppIconUrl(String a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setAppName(String a0) {
        return this;
    }
    public void setCreativeId(long a0) {
    }
    public com.kwad.sdk.api.model.KSAdInfoData setImageList(java.util.List<String> a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setInteractionType(int a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setMaterialType(int a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setProductName(String a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setVideoCoverImageUrl(String a0) {
        return this;
    }
    public com.kwad.sdk.api.model.KSAdInfoData setVideoUrl(String a0) {
        return this;
    }
}
