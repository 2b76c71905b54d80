// stand-in for the ad SDK's SceneCodeModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class SceneCodeModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public Object rewardInfo;
    public int sceneCode;
}
