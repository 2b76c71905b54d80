// Stand-in for the ad SDK's ScoreConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ScoreConfig {
    private String score;
    public String getScore() { return score; }
}
