// stand-in for the ad SDK's AdResultData: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class AdResultData {
    public Object getProceedTemplateList() {
        return null;
    }
}
