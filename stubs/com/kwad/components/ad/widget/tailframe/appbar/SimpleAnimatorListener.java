// stand-in for the ad SDK's SimpleAnimatorListener: only the members its callers use
package com.kwad.components.ad.widget.tailframe.appbar;

public class SimpleAnimatorListener extends android.animation.AnimatorListenerAdapter {
}
