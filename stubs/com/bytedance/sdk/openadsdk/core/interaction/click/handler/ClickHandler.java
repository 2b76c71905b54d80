// Stand-in for the ad SDK's ClickHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.click.handler;

public interface ClickHandler {
}
