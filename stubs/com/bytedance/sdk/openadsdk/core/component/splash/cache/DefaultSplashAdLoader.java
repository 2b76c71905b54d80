// Stand-in for the ad SDK's DefaultSplashAdLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class DefaultSplashAdLoader {
}
