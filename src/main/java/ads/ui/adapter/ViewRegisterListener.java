/*
 * Called back to register a native ad's views with an article view holder. It is given the views
 * to register and the FrameLayout layout parameters to use. It carries the NativeAdListener, the
 * ad data and the ArticleController, and ExposureRunnable and NativeEventListener are both
 * constructed with a ViewRegisterListener.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;
import android.widget.FrameLayout;

import com.article.content.controller.ArticleController;
import com.article.sdk.base.ArticleBase;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.app.ui.holder.ViewHolder;

import java.util.List;

public class ViewRegisterListener implements ArticleBase.ViewRegistrarCallback {
    public final NativeAdListener listener;
    public final ArticleController controller;
    public final NativeUnifiedADData data;

    static {
        I6573.classes3Init0(893);
    }

    /**
     * Native; receives the holder, the list of views and the layout parameters in one call.
     */
    @Override // com.feed.list.base.ArticleBase.ViewRegistrarCallback
    public native void registerAd(ViewHolder viewHolder, List<View> list, FrameLayout.LayoutParams layoutParams);

    public ViewRegisterListener(NativeAdListener listener, NativeUnifiedADData data, ArticleController controller) {
        this.listener = listener;
        this.data = data;
        this.controller = controller;
    }
}
