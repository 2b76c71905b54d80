// stand-in for the ad SDK's AdLauncher (opening an ad's landing page or app store is not rebuilt): the launch request and the creative listeners
package com.kwad.components.core.ad.launch;

import com.kwad.components.core.webview.tachikoma.handler.CreativeHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLauncher {
    private static final List<CreativeHandler.CreativeListener> CREATIVE_LISTENERS = new CopyOnWriteArrayList<>();

    public static void addCreativeListener(CreativeHandler.CreativeListener listener) {
        CREATIVE_LISTENERS.add(listener);
    }
    public static void removeCreativeListener(CreativeHandler.CreativeListener listener) {
        CREATIVE_LISTENERS.remove(listener);
    }
    public static void launch(Builder builder) {
    }

    public static class Builder {
        private final android.content.Context context;
        private com.kwad.sdk.core.response.model.AdTemplate adTemplate;
        private int sourceType;
        private boolean forceJump;
        private boolean autoOpen;
        private boolean showConfirm;

        public Builder(android.content.Context context) {
            this.context = context;
        }
        public Builder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
            this.adTemplate = adTemplate;
            return this;
        }
        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }
        public Builder setForceJump(boolean forceJump) {
            this.forceJump = forceJump;
            return this;
        }
        public Builder setAutoOpen(boolean autoOpen) {
            this.autoOpen = autoOpen;
            return this;
        }
        public Builder setShowConfirm(boolean showConfirm) {
            this.showConfirm = showConfirm;
            return this;
        }
    }
}
