// stand-in for the ad SDK's OverlayView (the overlay ad's content is rendered by the SDK's template engine, not rebuilt): an empty full-size view that closes the overlay when tapped
package com.kwad.components.core.overlay;

public class OverlayView extends android.widget.FrameLayout {
    public OverlayView(android.content.Context context) {
        super(context);
    }
    public OverlayView(android.content.Context context, com.kwad.sdk.core.response.model.AdTemplate adTemplate, final OverlayCallback callback) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                callback.dismiss();
            }
        });
    }
}
