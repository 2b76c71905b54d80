/*
 * Receives load results for a Baidu native express request and starts rendering. On a load, the
 * first response is cached in the holder under the request's ad key and the request is marked
 * loaded. An event with a price goes to Inspent, and an ArticleController wraps the ad view. An
 * ExpressInteractionCallback is attached before render is called. Load errors and no-fill both end
 * in reportFailure with the error code as a string.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.host.HostApp;
import com.article.content.controller.ArticleController;
import com.shared.text.codec.StringDecoder;

import java.util.List;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.text.builder.util.StringBuilderUtil;
import app.text.codec.bytes.decode.ByteTextDecoder;

public class ExpressAdCallback implements BaiduNativeManager.ExpressAdListener {
    /**
     * Shared holder that supplies the log tag and the map of loaded responses keyed by ad key.
     */
    public final ExpressAdHolder adContext;
    public final AdRequest adRequest;

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onVideoDownloadFailed() {
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onVideoDownloadSuccess() {
    }

    public ExpressAdCallback(ExpressAdHolder adContext, AdRequest adRequest) {
        this.adContext = adContext;
        this.adRequest = adRequest;
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onNativeLoad(List<ExpressResponse> expressAds) {
        Logger2.logWarn(this.adContext.logTag, StringDecoder.decode(new byte[]{}, 207) + expressAds.size());
        // An empty list is only logged; the request is neither marked loaded nor failed here.
        if (expressAds.size() > 0) {
            // Only the first response is used; any further entries are ignored.
            ExpressResponse ad = expressAds.get(0);
            this.adContext.expressAds.put(this.adRequest.getAdKey(), ad);
            this.adRequest.markLoaded();
            // Bidding requests report the response's own eCPM level, or only log when it is
            // missing. Fixed-price requests report their configured eCPM, so an eCPM of 50 is sent
            // as the string "50".
            if (this.adRequest.isBidding()) {
                if (TextUtils.isEmpty(ad.getECPMLevel())) {
                    Logger2.logMessage(HostApp.TAG, ByteTextDecoder.decodeString(new byte[]{}, 214));
                } else {
                    Inspent.tjEvent(this.adRequest, ad.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(this.adRequest, "" + this.adRequest.getEcpm());
            }
            ArticleController controller = new ArticleController(AdManager2.getInstance4().getApplication(), this.adRequest);
            controller.setName(ByteTextDecoder.decodeString(new byte[]{}, 222));
            controller.bindView(ad.getExpressAdView());
            // Attached before render so that the render result callbacks reach it.
            ad.setInteractionListener(new ExpressInteractionCallback(this, controller, ad));
            ad.render();
        }
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onNativeFail(int errorCode, String message, ExpressResponse expressResponse) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 69, builder, message);
        Logger2.logInfo(this.adContext.logTag, builder.append(StringDecoder.decode(new byte[]{}, 146)).append(errorCode).toString());
        // Errors and no-fill take the same path to reportFailure.
        this.adRequest.reportFailure("" + errorCode, message);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onNoAd(int errorCode, String message, ExpressResponse expressResponse) {
        Logger2.logWarn(this.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 51) + message);
        this.adRequest.reportFailure("" + errorCode, message);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onLpClosed() {
        Logger2.logWarn(this.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 72));
    }
}
