// Stand-in for the ad SDK's AppData: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AppData {
    private String downloadUrl;
    private String name;
    private String packageName;
    private double score;
    public String getDownloadUrl() { return downloadUrl; }
    public String getName() { return name; }
    public String getPackageName() { return packageName; }
    public double getScore() { return score; }
}
