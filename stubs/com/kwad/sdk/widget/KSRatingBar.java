// stand-in for the ad SDK's KSRatingBar: only the members its callers use
package com.kwad.sdk.widget;

public class KSRatingBar {
    public void setStar(float a0) {
    }
    public void setVisibility(int a0) {
    }
}
