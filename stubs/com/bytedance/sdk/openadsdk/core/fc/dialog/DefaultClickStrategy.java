// Stand-in for the ad SDK's DefaultClickStrategy: the click check of a plain ad; goes on unless the download dialog is due and not forced.
package com.bytedance.sdk.openadsdk.core.fc.dialog;

public class DefaultClickStrategy extends BaseInteractionHandler {
    private boolean forceShow;
    private boolean fromDialog;
    private int interactionType;
    public void setForceShow(boolean forceShow) { this.forceShow = forceShow; }
    public void setFromDialog(boolean fromDialog) { this.fromDialog = fromDialog; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }
    @Override public boolean canProceed() { return fromDialog || forceShow || !shouldShowDialog(); }
}
