// Stand-in for the ad SDK's PageItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.model.page;

public class PageItem {
}
