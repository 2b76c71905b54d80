// Stand-in for the ad SDK's Callback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.controller;

public interface Callback<T, U> {
    default void onResult() {}
}
