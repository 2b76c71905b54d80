/*
 * Follows one loaded express ad through rendering and user interaction, linking the SDK response,
 * its ArticleController and the ExpressAdCallback that created it. A click is forwarded to the
 * request, and a render failure is reported. A render success stores the rendered size in the
 * controller's extras, binds the rendered view and installs the register and dislike listeners.
 * Non-bidding requests are shown at once, while bidding requests wait for BiddingCallback to show
 * them on a win.
 */
package ad.express.callback;

import android.text.TextUtils;
import android.view.View;

import com.article.content.controller.ArticleController;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.shared.text.codec.StringDecoder;

import java.util.HashMap;

import ad.support.codec.text.impl.TextDecoder;
import app.core.media.jni.Logger2;
import app.text.codec.bytes.decode.ByteTextDecoder;

public class ExpressInteractionCallback implements ExpressResponse.ExpressInteractionListener {
    public final ExpressAdCallback adCallback;
    public final ArticleController controller;
    public final ExpressResponse response;

    public ExpressInteractionCallback(ExpressAdCallback adCallback, ArticleController controller, ExpressResponse response) {
        this.adCallback = adCallback;
        this.controller = controller;
        this.response = response;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdClick() {
        this.adCallback.adRequest.onAdClicked();
        Logger2.logWarn(this.adCallback.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 201));
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdExposed() {
        Logger2.logWarn(this.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 191));
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdRenderFail(View view, String message, int code) {
        Logger2.logWarn(this.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 130) + message + code);
        this.adCallback.adRequest.reportRenderFail("" + code, message);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdRenderSuccess(View view, float width, float height) {
        Logger2.logWarn(this.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 83) + width + StringDecoder.decode(new byte[]{}, 64) + height);
        // Width and height go into the extras as strings, so a 320 by 250 render stores 320.0 and
        // 250.0.
        HashMap<String, String> extras = this.controller.getData().getExtras();
        extras.put(StringDecoder.decode(new byte[]{}, 67), String.valueOf(width));
        extras.put(StringDecoder.decode(new byte[]{}, 234), String.valueOf(height));
        // Binds the rendered view, which may differ from the view bound before render.
        this.controller.bindView(view);
        this.controller.setCallback(new AdRegisterListener(this));
        this.response.setAdDislikeListener(new DislikeCallback(this));
        if (this.adCallback.adRequest.isBidding()) {
            // The bidding listener is set before the eCPM check, so it is in place even when the
            // request is then failed.
            this.adCallback.adRequest.setBiddingListener(new BiddingCallback(this));
            if (TextUtils.isEmpty(this.response.getECPMLevel())) {
                // Without an eCPM level the bid cannot be priced, so the request fails with an
                // empty code and the ad is not shown.
                this.adCallback.adRequest.reportFailure("", TextDecoder.decode(new byte[]{}, 238));
                return;
            }
            // Integer.valueOf throws on a non-numeric level.
            this.adCallback.adRequest.setEcpm(Integer.valueOf(this.response.getECPMLevel()));
            return;
        }
        this.adCallback.adRequest.showView(this.controller);
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener
    public void onAdUnionClick() {
        Logger2.logWarn(this.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 180));
    }
}
