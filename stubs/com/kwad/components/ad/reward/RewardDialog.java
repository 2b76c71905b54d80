// stand-in for the ad SDK's RewardDialog: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardDialog {
    public static class DialogInfo {
        public String detailText;
        public String getContent() {
            return null;
        }
        public String getContentText() {
            return null;
        }
        public String getIconUrl() {
            return null;
        }
        public String getTitle() {
            return null;
        }
    }
    public static class RewardDialogInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String buttonText;
        public String cancelText;
        public String closeText;
        public String confirmText;
        public String iconUrl;
        public String imageUrl;
        public int style;
        public String subtitle;
        public String tipText;
        public String title;
    }
    public static class RewardDialogListener {
        public void onContinue() {
        }
        public void onDeny(boolean a0) {
        }
        public void onDetailClick(int a0, int a1) {
        }
    }
}
