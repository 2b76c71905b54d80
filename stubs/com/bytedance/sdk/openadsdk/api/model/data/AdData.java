// Stand-in for the ad SDK's AdData: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.model.data;

public class AdData {
}
