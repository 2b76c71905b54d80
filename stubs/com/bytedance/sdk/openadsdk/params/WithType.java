// Stand-in for the ad SDK's WithType: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.params;

public class WithType {
}
