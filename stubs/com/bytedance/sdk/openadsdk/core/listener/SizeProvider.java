// Stand-in for the ad SDK's SizeProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface SizeProvider {
    int getHeight();
    int getWidth();
}
