// stand-in for the ad SDK's AdBaseFrameLayout: the ad page's root view, which keeps where it was last touched for the click logs
package com.kwad.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.kwad.sdk.utils.UrlUtils;

public class AdBaseFrameLayout extends FrameLayout {
    private final UrlUtils.NetworkType touchCoords = new UrlUtils.NetworkType();

    public AdBaseFrameLayout(Context context) {
        super(context);
    }
    public AdBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchCoords.downX = ev.getX();
            touchCoords.downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchCoords.upX = ev.getX();
            touchCoords.upY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }
    public UrlUtils.NetworkType getTouchCoords() {
        return touchCoords;
    }
}
