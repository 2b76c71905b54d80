// stand-in for the ad SDK's PlayIcon: only the members its callers use
package com.kwad.components.ad.banner;

public class PlayIcon {
    public void setLayoutParams(android.widget.RelativeLayout.LayoutParams a0) {
    }
}
