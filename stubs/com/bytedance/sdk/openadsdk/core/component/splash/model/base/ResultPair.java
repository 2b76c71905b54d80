// Stand-in for the ad SDK's ResultPair: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.model.base;

public class ResultPair<T, U> {
}
