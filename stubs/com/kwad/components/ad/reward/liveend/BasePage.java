// stand-in for the ad SDK's reward-page card base: inflates the card's stub in its container and binds a card model to it
package com.kwad.components.ad.reward.liveend;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public class BasePage {
    public ViewGroup rootContainer;
    public ViewGroup rootView;
    private LiveCardModel model;

    // inflates the stub if it is still one, and takes the card's root from the container
    public void inflateStub(ViewGroup container, int stubId, int rootId) {
        View stub = container.findViewById(stubId);
        if (stub instanceof ViewStub) {
            ((ViewStub) stub).inflate();
        }
        View root = container.findViewById(rootId);
        if (root instanceof ViewGroup) {
            rootContainer = (ViewGroup) root;
            rootView = rootContainer;
        }
    }
    public void bind(LiveCardModel model) {
        this.model = model;
    }
    public void bindTemplate(LiveCardModel model) {
        this.model = model;
    }
    public View getRootView() {
        return rootView;
    }
    public void onScreenChanged(boolean landscape) {
    }
    public void onUnbind() {
        model = null;
    }
}
