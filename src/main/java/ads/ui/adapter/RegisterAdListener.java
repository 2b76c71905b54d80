/*
 * Lets article content register a native ad into a layout: registerAd receives the ViewGroup, the
 * child Views and the FrameLayout.LayoutParams, and native code handles the call. The listener
 * holds the NativeLoadListener and the NativeAd it was built with.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.article.sdk.base.ArticleBase;

import java.util.List;

import ad.nativead.NativeAd;

public class RegisterAdListener implements ArticleBase.RegisterCallback {
    public final NativeLoadListener loadListener;
    public final NativeAd nativeAd;

    static {
        // Native setup for this class.
        I6573.classes3Init0(219);
    }

    public RegisterAdListener(NativeLoadListener loadListener, NativeAd nativeAd) {
        this.loadListener = loadListener;
        this.nativeAd = nativeAd;
    }

    @Override
    public native void registerAd(ViewGroup viewGroup, List<View> views, FrameLayout.LayoutParams layoutParams);
}
