// stand-in for the ad SDK's KSRatingBar: shows a star rating
package com.kwad.sdk.widget;

public class KSRatingBar extends android.widget.LinearLayout {
    public KSRatingBar(android.content.Context context) {
        super(context);
    }
    public KSRatingBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    private float star;

    public void setStar(float star) {
        this.star = star;
        setContentDescription(String.valueOf(star));
        invalidate();
    }
}
