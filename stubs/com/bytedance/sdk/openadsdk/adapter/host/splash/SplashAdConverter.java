// Stand-in for the ad SDK's SplashAdConverter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.adapter.host.splash;

public class SplashAdConverter {
    public static Object convert(Object p0) { return null; }
}
