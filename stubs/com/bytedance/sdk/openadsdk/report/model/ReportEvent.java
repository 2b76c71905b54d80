// Stand-in for the ad SDK's ReportEvent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.model;

public class ReportEvent<T> {
}
