// Stand-in for the ad SDK's Meta: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public class Meta {
}
