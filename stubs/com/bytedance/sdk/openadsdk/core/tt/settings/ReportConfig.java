// Stand-in for the ad SDK's ReportConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.tt.settings;

public class ReportConfig {
}
