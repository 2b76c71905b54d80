// Stand-in for the ad SDK's CloseWebMethod: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.endcard.web;

public class CloseWebMethod {
}
