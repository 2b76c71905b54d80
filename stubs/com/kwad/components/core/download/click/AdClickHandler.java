// stand-in for the ad SDK's AdClickHandler (opening an ad's landing page, app store or download is not rebuilt): takes the click request and tells the caller's listener that the ad was clicked
package com.kwad.components.core.download.click;

public class AdClickHandler {
    public static void handle(Builder builder) {
        if (builder != null && builder.clickListener != null) {
            builder.clickListener.onAdClicked();
        }
    }

    public static class Builder {
        private final android.content.Context context;
        private com.kwad.sdk.core.response.model.AdTemplate adTemplate;
        private com.kwad.components.core.download.apk.ApkDownloadHelper apkDownloadHelper;
        private boolean autoDownload;
        private int clickScene;
        private ClickListener clickListener;

        public Builder(android.content.Context context) {
            this.context = context;
        }
        public Builder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }
        public Builder setApkDownloadHelper(com.kwad.components.core.download.apk.ApkDownloadHelper apkDownloadHelper) {
            this.apkDownloadHelper = apkDownloadHelper;
            return this;
        }
        public Builder setAutoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
            return this;
        }
        public Builder setClickScene(int clickScene) {
            this.clickScene = clickScene;
            return this;
        }
        public Builder setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }
    }
    public static class ClickListener {
        public void onAdClicked() {
        }
    }
}
