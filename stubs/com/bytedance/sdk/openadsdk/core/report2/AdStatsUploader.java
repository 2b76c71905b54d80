// Stand-in for the ad SDK's AdStatsUploader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report2;

public class AdStatsUploader {
}
