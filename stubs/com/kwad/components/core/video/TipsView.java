// stand-in for the ad SDK's TipsView: the view over an ad video that tells why it does not play
package com.kwad.components.core.video;

public class TipsView extends android.widget.TextView {
    public TipsView(android.content.Context context) {
        super(context);
    }
}
