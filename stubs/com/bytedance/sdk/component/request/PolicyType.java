// Stand-in for the JS bridge's permission levels (com.bytedance.sdk.component.request.PolicyType).
package com.bytedance.sdk.component.request;

public enum PolicyType {
    DEFAULT, TRUSTED, ALLOW, SKIP;

    /** The level named by text (any case); DEFAULT for an unknown name. */
    public static PolicyType parse(String text) {
        if (text != null) {
            for (PolicyType p : values()) {
                if (p.name().equalsIgnoreCase(text.trim())) {
                    return p;
                }
            }
        }
        return DEFAULT;
    }
}
