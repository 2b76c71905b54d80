// Stand-in for the ad SDK's CompositeKey: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

public class CompositeKey {
}
