// stand-in for the ad SDK's ReportParams: only the members its callers use
package com.kwad.sdk.commercial;

public class ReportParams {
    public static Object forAdStyle(int a0) {
        return null;
    }
    public static Object forTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static Object from(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static Object fromAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static Object fromTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return null;
    }
    public static int toErrorCode(int a0) {
        return 0;
    }
}
