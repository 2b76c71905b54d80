// Stand-in for the ad SDK's CurrentIndex: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web;

public class CurrentIndex {
}
