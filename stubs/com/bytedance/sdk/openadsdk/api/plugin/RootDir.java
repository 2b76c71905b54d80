// Stand-in for the ad SDK's RootDir: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class RootDir {
}
