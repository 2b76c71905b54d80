// Stand-in for the ad SDK's DefaultClickController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.click.impl;

public class DefaultClickController {
}
