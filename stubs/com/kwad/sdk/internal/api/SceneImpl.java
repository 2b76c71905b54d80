// stand-in for the ad SDK's SceneImpl: the SDK's scene of an ad request (its fields, read and written through the parser registry)
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.base.BaseJsonParse implements Cloneable {
    @Override
    public SceneImpl clone() {
        try {
            return (SceneImpl) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    // the SDK's own scene made from the host's request: its ad slot and number of ads
    public static com.kwad.sdk.internal.api.SceneImpl covert(com.kwad.sdk.api.KsScene scene) {
        com.kwad.sdk.internal.api.SceneImpl impl = new com.kwad.sdk.internal.api.SceneImpl();
        if (scene != null) {
            impl.posId = scene.posId;
            impl.adNum = scene.adNum;
        }
        return impl;
    }
    public int getAdNum() {
        return adNum;
    }
    public int getAdStyle() {
        return adStyle;
    }
    public long getPosId() {
        return posId;
    }
    public void setAdNum(int a0) {
        this.adNum = a0;
    }
    public void setAdStyle(int a0) {
        this.adStyle = a0;
    }
}
