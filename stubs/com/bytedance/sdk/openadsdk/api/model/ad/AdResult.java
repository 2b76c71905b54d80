// Stand-in for the ad SDK's AdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.model.ad;

public class AdResult {
}
