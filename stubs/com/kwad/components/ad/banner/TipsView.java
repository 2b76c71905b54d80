// stand-in for the ad SDK's TipsView: only the members its callers use
package com.kwad.components.ad.banner;

public class TipsView {
    public void setVisibility(int a0) {
    }
}
