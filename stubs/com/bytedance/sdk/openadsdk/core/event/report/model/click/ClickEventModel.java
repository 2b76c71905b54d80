// Stand-in for the ad SDK's ClickEventModel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.report.model.click;

public class ClickEventModel {
}
