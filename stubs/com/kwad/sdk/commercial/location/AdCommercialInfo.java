// stand-in for the ad SDK's AdCommercialInfo: only the members its callers use
package com.kwad.sdk.commercial.location;

public class AdCommercialInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adOperationType;
    public int campaignType;
    public long creativeId;
    public String detail;
    public int errorCode;
    public String errorMsg;
    public int industryFirstLevelId;
    public long llsid;
    public String message;
    public int ocpcActionType;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int type;
    public int webUriSourceType;
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        setAdTemplateInfo(adTemplate);
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setAdTemplateInfo(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.llsid = adTemplate.llsid;
            this.posId = adTemplate.posId;
        }
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setDetail(String detail) {
        this.detail = detail;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setLlsid(long llsid) {
        this.llsid = llsid;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setMessage(String message) {
        this.message = message;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setPosId(long posId) {
        this.posId = posId;
        return this;
    }
    public com.kwad.sdk.commercial.location.AdCommercialInfo setType(int type) {
        this.type = type;
        return this;
    }
}
