// Stand-in for the ad SDK's ImageLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.media;

public class ImageLoader {
}
