// stand-in for the ad SDK's c: only the members its callers use
package com.kwad.components.ad.reward.l;

public interface c {
    default boolean isCompleted() {
        return false;
    }
    default String jT() {
        return null;
    }
    default String jU() {
        return null;
    }
    default void parseJson(org.json.JSONObject a0) {
    }
    default org.json.JSONObject toJson() {
        return null;
    }
}
