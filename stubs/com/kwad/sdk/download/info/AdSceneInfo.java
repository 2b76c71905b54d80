// stand-in for the ad SDK's AdSceneInfo: only the members its callers use
package com.kwad.sdk.download.info;

public class AdSceneInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List apkInfoList;
    public java.util.List<com.kwad.sdk.download.info.ApkInfo> packageList;
    public String sceneId;
}
