// stand-in for the ad SDK's reward-page event reporter (ad log uploads; no ad server here): only the members its callers use
package com.kwad.components.ad.reward.statusbar;

public class RewardReporter {
    public static void report(boolean actionResult, com.kwad.sdk.core.response.model.AdTemplate adTemplate, org.json.JSONObject extra, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder logParams) {
    }
    public static void reportAdClick(com.kwad.sdk.core.response.model.AdTemplate adTemplate, String elementName, String extra, com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder logParams, Object reportExtData) {
    }
}
