// Stand-in for the ad SDK's CachedStrategy: the click check of a direct-download ad; goes on unless the download dialog is due.
package com.bytedance.sdk.openadsdk.core.fc.dialog;

public class CachedStrategy extends BaseInteractionHandler {
    @Override public boolean canProceed() { return !shouldShowDialog(); }
}
