/*
 * Receives the bidding outcome, win or fail, for one loaded NativeUnifiedADData. It holds the
 * NativeAdListener and ArticleController that go with that ad. Both handlers are native, and the
 * three final fields are fixed at construction, so an instance speaks for a single ad.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.article.content.controller.ArticleController;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeResultCallback implements AdRequest.BiddingListener {
    public final ArticleController controller;
    public final NativeUnifiedADData data;
    public final NativeAdListener listener;

    static {
        I6573.classes3Init0(1826);
    }

    @Override // ads.banner.manager.request.AdRequest.BiddingListener
    public native void onFail();

    @Override // ads.banner.manager.request.AdRequest.BiddingListener
    public native void onWin();

    public NativeResultCallback(NativeAdListener listener, ArticleController controller, NativeUnifiedADData data) {
        this.listener = listener;
        this.controller = controller;
        this.data = data;
    }
}
