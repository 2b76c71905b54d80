// Stand-in for the ad SDK's SplashLoadFlow: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.flow;

public class SplashLoadFlow<T, U> {
    public Object next() { return null; }
}
