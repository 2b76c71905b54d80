// Stand-in for the ad SDK's SplashLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load;

import com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashRequest;

public class SplashLoader {
    public SplashLoader(Object p0) {}
    public Object load(SplashRequest p0, Object p1) { return null; }
}
