// stand-in for the ad SDK's ReportConfig: only the members its callers use
package com.kwad.sdk.report2;

public class ReportConfig {
    public void parseJson(org.json.JSONObject a0) {
    }
}
