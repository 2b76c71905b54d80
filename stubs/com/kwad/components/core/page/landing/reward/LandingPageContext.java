// stand-in for the ad SDK's LandingPageContext: only the members its callers use
package com.kwad.components.core.page.landing.reward;

public class LandingPageContext {
    public void handleBack(boolean a0, android.view.View a1) {
    }
}
