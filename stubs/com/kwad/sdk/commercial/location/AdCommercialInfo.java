// stand-in for the ad SDK's AdCommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.location;

public class AdCommercialInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public int errorCode;
    public String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public int ocpcActionType;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int webUriSourceType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public com.kwad.sdk.commercial.location.SetErrorCode setErrorCode(int a0) {
        return null;
    }
}
