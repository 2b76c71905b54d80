// stand-in for the ad SDK's HybridLoadMsg: only the members its callers use
package com.kwad.sdk.commercial.model;

public class HybridLoadMsg extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailReason(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailState(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setH5Version(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setInterval(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setLoadType(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setPackageUrl(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setSceneId(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setState(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setUrl(String a0) {
        return this;
    }
}
