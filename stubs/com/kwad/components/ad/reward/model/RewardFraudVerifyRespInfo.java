// stand-in for the ad SDK's RewardFraudVerifyRespInfo: only the members its callers use
package com.kwad.components.ad.reward.model;

public class RewardFraudVerifyRespInfo {
    public static class FraudDataInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int code;
        public boolean fraud;
        public int getCode() {
            return code;
        }
        public boolean isFraud() {
            return fraud;
        }
    }
}
