// stand-in for the ad SDK's TachikomaTemplateModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaTemplateModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String templateId;
}
