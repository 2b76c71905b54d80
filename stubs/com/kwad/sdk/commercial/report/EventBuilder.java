// stand-in for the ad SDK's EventBuilder: only the members its callers use
package com.kwad.sdk.commercial.report;

public class EventBuilder extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int errorCode;
    public String landingPage;
    public String packageName;
    public int status;
    public String url;
    public static com.kwad.sdk.commercial.report.Create create() {
        return null;
    }
}
