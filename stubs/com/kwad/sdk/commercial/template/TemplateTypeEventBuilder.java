// stand-in for the ad SDK's TemplateTypeEventBuilder: only the members its callers use
package com.kwad.sdk.commercial.template;

public class TemplateTypeEventBuilder extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String detail;
    public String extra;
    public int status;
    public String url;
    public static Object obtain() {
        return null;
    }
}
