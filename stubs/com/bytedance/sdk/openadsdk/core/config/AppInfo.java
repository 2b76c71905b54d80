// Stand-in for the ad SDK's AppInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AppInfo extends AdAppInfo {
    private Object appSize;
    private Object commentCount;
    private Object downloadUrl;
    private String packageName;
    private Object score;
    private Object versionName;
    public Object getAppSize() { return appSize; }
    public Object getCommentCount() { return commentCount; }
    public Object getDownloadUrl() { return downloadUrl; }
    public String getPackageName() { return packageName; }
    public Object getScore() { return score; }
    public Object getVersionName() { return versionName; }
    private String apkName;
    public String getApkName() { return apkName; }
}
