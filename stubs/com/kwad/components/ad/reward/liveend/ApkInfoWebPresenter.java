// stand-in for the ad SDK's ApkInfoWebPresenter: only the members its callers use
package com.kwad.components.ad.reward.liveend;

public class ApkInfoWebPresenter {
    public void bindData(Object a0, com.kwad.sdk.core.view.AdBaseFrameLayout a1) {
    }
}
