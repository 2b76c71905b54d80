// Stand-in for the ad SDK's load parameters: what to load and whom to tell.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.RequestCallback;

public class AdLoadParams {
    public final ImpInfo impInfo;
    public final boolean sceneEnabled;
    public final RequestCallback requestCallback;
    public final AdLoadListener loadListener;

    AdLoadParams(ImpInfo impInfo, boolean sceneEnabled, RequestCallback requestCallback, AdLoadListener loadListener) {
        this.impInfo = impInfo;
        this.sceneEnabled = sceneEnabled;
        this.requestCallback = requestCallback;
        this.loadListener = loadListener;
    }

    public static class Builder {
        private ImpInfo impInfo;
        private boolean sceneEnabled;
        private RequestCallback requestCallback;
        private AdLoadListener loadListener;

        public Builder impInfo(ImpInfo impInfo) {
            this.impInfo = impInfo;
            return this;
        }

        public Builder sceneEnabled(boolean sceneEnabled) {
            this.sceneEnabled = sceneEnabled;
            return this;
        }

        public Builder requestCallback(RequestCallback requestCallback) {
            this.requestCallback = requestCallback;
            return this;
        }

        public Builder loadListener(AdLoadListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public AdLoadParams build() {
            return new AdLoadParams(impInfo, sceneEnabled, requestCallback, loadListener);
        }
    }
}
