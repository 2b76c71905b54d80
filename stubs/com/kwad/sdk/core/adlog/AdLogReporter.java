// stand-in for the ad SDK's AdLogReporter: only the members its callers use
package com.kwad.sdk.core.adlog;

public class AdLogReporter {
    public static void reportAction(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, Object a2) {
    }
    public static void reportEvent(com.kwad.sdk.core.response.model.AdTemplate adTemplate, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder params, org.json.JSONObject extra) {
    }
    public static void reportActionType(com.kwad.sdk.core.response.model.AdTemplate adTemplate, int actionType, org.json.JSONObject extra) {
    }
    public static void reportElementShow(com.kwad.sdk.core.response.model.AdTemplate adTemplate, org.json.JSONObject extra, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder params) {
    }
    public static void reportElementClick(com.kwad.sdk.core.response.model.AdTemplate adTemplate, org.json.JSONObject extra, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder params) {
    }
    public static void reportBackPressed(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public static void reportClick(Object a0, int a1) {
    }
    public static void reportElementShow(com.kwad.sdk.core.response.model.AdTemplate a0, int a1, Object a2) {
    }
    public static void reportFailure(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) {
    }
    public static void reportImpression(Object a0) {
    }
    public static void reportRewardVerified(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) {
    }
    public static void reportRotateStart(com.kwad.sdk.core.response.model.AdTemplate a0) {
    }
    public static void reportShow(Object a0, int a1, Object a2) {
    }
    public static void reportStatus(com.kwad.sdk.core.response.model.AdTemplate a0, int a1) {
    }
    public static void reportSuccess(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, int a2, Object a3) {
    }
    public static class ResponseStatus extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int code;
        public String msg;
    }
}
