// stand-in for the ad SDK's z: only the members its callers use
package com.kwad.sdk.utils;

public class z {
    public static void a(org.json.JSONObject a0, String a1, com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo a2) {
    }
    public static void a(org.json.JSONObject a0, String a1, com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts a2) {
    }
    public static void a(org.json.JSONObject a0, String a1, com.kwad.sdk.core.response.model.AdMatrixInfo.SlideInfo a2) {
    }
    public static void putValue(org.json.JSONObject a0, String a1, boolean a2) {
    }
}
