// Stand-in for the ad SDK's LayoutFactory: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res;

public class LayoutFactory {
}
