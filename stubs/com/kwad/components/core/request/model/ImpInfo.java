// stand-in for the ad SDK's ImpInfo: only the members its callers use
package com.kwad.components.core.request.model;

public class ImpInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;
    // the request's imp info is its scene's: the ad slot, number and style of ads and the rest the scene carries
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        action = scene.action;
        adNum = scene.adNum;
        adStyle = scene.adStyle;
        backUrl = scene.backUrl;
        comment = scene.comment;
        entryScene = scene.entryScene;
        height = scene.height;
        posId = scene.posId;
        promoteId = scene.promoteId;
        screenOrientation = scene.screenOrientation;
        urlPackage = scene.urlPackage;
        userCommRateBuying = scene.userCommRateBuying;
        userCommRateSharing = scene.userCommRateSharing;
        width = scene.width;
    }
    public ImpInfo() {}
}
