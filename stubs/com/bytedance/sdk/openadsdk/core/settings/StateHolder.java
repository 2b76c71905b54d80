// Stand-in for the ad SDK's StateHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class StateHolder {
}
