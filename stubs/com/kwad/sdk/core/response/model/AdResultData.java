// stand-in for the ad SDK's AdResultData: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdResultData extends com.kwad.sdk.core.response.model.BaseResultData {
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo adGlobalConfigInfo;
    public String errorMsg;
    public int result;
    public String testErrorMsg;
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData a0, com.kwad.sdk.internal.api.SceneImpl a1, java.util.List<com.kwad.sdk.core.response.model.AdTemplate> a2) {
    }
    public AdResultData(com.kwad.sdk.core.response.model.AdResultData a0, com.kwad.sdk.internal.api.SceneImpl a1, java.util.ArrayList a2) {
    }
    public AdResultData() {}
    public static com.kwad.sdk.core.response.model.AdResultData createFromResponseJson(String a0, com.kwad.sdk.internal.api.SceneImpl a1) {
        return null;
    }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getAdTemplateList() {
        return null;
    }
    public com.kwad.sdk.internal.api.SceneImpl getDefaultAdScene() {
        return null;
    }
    public Object getPosId() {
        return null;
    }
    public java.util.List<com.kwad.sdk.core.response.model.AdTemplate> getProceedTemplateList() {
        return null;
    }
    public String getResponseJson() {
        return null;
    }
    public boolean isAdResultDataEmpty() {
        return false;
    }
    public static com.kwad.sdk.core.response.model.AdVideoPreCacheConfig obtainVideoPreCacheConfig(com.kwad.sdk.core.response.model.AdResultData a0, Object a1) {
        return null;
    }
    public void parseJson(org.json.JSONObject a0) {
    }
    public void setAdSource(String a0) {
    }
    public void setAdTemplateList(java.util.List<com.kwad.sdk.core.response.model.AdTemplate> a0) {
    }
}
