// Stand-in for the ad SDK's SplashLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.loader;

import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;

public interface SplashLoader {
    default void load(SplashLoadParams p0, SplashCallback p1) {}
}
