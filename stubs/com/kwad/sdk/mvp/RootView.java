// stand-in for the ad SDK's RootView: the view a presenter binds to
package com.kwad.sdk.mvp;

public class RootView extends android.widget.FrameLayout {
    public RootView(android.content.Context context) {
        super(context);
    }
}
