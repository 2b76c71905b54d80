// Stand-in for the ad SDK's DefaultClickStrategy: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.fc.dialog;

public class DefaultClickStrategy {
    private boolean forceShow;
    private boolean fromDialog;
    private int interactionType;
    public void setForceShow(boolean forceShow) { this.forceShow = forceShow; }
    public void setFromDialog(boolean fromDialog) { this.fromDialog = fromDialog; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }
}
