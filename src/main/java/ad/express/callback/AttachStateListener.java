/*
 * Ties a native video view's playback to its window: each attach renders the view again and each
 * detach pauses it.
 */
package ad.express.callback;

import android.view.View;

import com.baidu.mobads.sdk.api.XNativeView;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    public final XNativeView nativeView;

    public AttachStateListener(XNativeView nativeView) {
        super();
        this.nativeView = nativeView;
    }

    public void onViewAttachedToWindow(View view) {
        this.nativeView.render();
    }

    public void onViewDetachedFromWindow(View view) {
        this.nativeView.pause();
    }
}
