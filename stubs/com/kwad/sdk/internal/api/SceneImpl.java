// stand-in for the ad SDK's SceneImpl: only the members its callers use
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
    public static com.kwad.sdk.internal.api.SceneImpl covert(com.kwad.sdk.api.KsScene a0) {
        return new com.kwad.sdk.internal.api.SceneImpl();
    }
    public Object getAdNum() {
        return null;
    }
    public int getAdStyle() {
        return adStyle;
    }
    public Object getPosId() {
        return null;
    }
    public void setAdNum(int a0) {
        this.adNum = a0;
    }
    public void setAdStyle(int a0) {
        this.adStyle = a0;
    }
}
