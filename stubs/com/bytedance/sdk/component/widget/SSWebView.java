// Stand-in for the ad SDK's ad web view (com.bytedance.sdk.component.widget.SSWebView): the web view holder, which can also swallow touches.
package com.bytedance.sdk.component.widget;

import android.content.Context;
import android.view.MotionEvent;

import com.bytedance.sdk.component.widget.web.BizWebView;

public class SSWebView extends BizWebView {
    /** Told of the page's state changes. */
    public interface StateListener {
        void onStateChanged(int state);
    }

    /** Told when the page is shown or hidden. */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private boolean preventTouch;

    public SSWebView(Context context) {
        super(context);
    }

    public void setIsPreventTouchEvent(boolean prevent) {
        this.preventTouch = prevent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return preventTouch || super.onInterceptTouchEvent(ev);
    }

    /** Hides the page and frees it. */
    public void closeView() {
        setVisibility(GONE);
        destroy();
    }

    /** Runs the page's action as a tap on the view would. */
    public void performAction() {
        performClick();
    }
}
