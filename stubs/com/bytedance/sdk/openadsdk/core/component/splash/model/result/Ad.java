// Stand-in for the ad SDK's Ad: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.model.result;

public class Ad {
}
