// stand-in for the ad SDK's TemplateTypeEventBuilder: only the members its callers use
package com.kwad.sdk.commercial.template;

public class TemplateTypeEventBuilder extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public String extra;
    public int status;
    public String url;
    private static com.kwad.sdk.commercial.template.TemplateTypeEventBuilder sInstance;
    public static synchronized com.kwad.sdk.commercial.template.TemplateTypeEventBuilder obtain() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.commercial.template.TemplateTypeEventBuilder();
        }
        return sInstance;
    }
}
