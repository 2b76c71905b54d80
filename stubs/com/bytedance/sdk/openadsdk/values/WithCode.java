// Stand-in for the ad SDK's WithCode: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.values;

public class WithCode {
}
