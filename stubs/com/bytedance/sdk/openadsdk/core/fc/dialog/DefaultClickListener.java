// Stand-in for the ad SDK's DefaultClickListener: the click check of a handler whose ad is done; always goes on.
package com.bytedance.sdk.openadsdk.core.fc.dialog;

public class DefaultClickListener extends BaseInteractionHandler {
    @Override public boolean canProceed() { return true; }
}
