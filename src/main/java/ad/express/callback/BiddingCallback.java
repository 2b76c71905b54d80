/*
 * Reacts to the outcome of a bidding round for a rendered express ad. On a win it reports the win
 * to the response and shows the ad; on a loss it hands the holder's cached ads and the request to
 * the holder's failure handling. ExpressInteractionCallback creates it when a bidding request
 * renders.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.shared.text.codec.StringDecoder;

import app.ads.support.NativeRegistry;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.text.codec.bytes.decode.ByteTextDecoder;

public class BiddingCallback implements AdRequest.BiddingListener {
    public final ExpressInteractionCallback interactionCallback;

    public BiddingCallback(ExpressInteractionCallback interactionCallback) {
        this.interactionCallback = interactionCallback;
    }

    @Override // app.core.ad.request.AdRequest.BiddingListener
    public void onWin() {
        Logger2.logTrace(this.interactionCallback.adCallback.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 13));
        ExpressResponse adResponse = this.interactionCallback.response;
        // With no eCPM level the win is not reported, but the ad is still shown below; a
        // non-numeric level makes parseInt throw.
        if (!TextUtils.isEmpty(adResponse.getECPMLevel())) {
            // The level is mapped through NativeRegistry.lookupLevel and passed to biddingSuccess
            // as the price.
            int price = NativeRegistry.lookupLevel(Integer.parseInt(adResponse.getECPMLevel()));
            adResponse.biddingSuccess(BiddingHelper.buildAdParams(ByteTextDecoder.decodeString(new byte[]{}, 98), true, price), null);
        }
        this.interactionCallback.adCallback.adRequest.showView(this.interactionCallback.controller);
    }

    @Override // app.core.ad.request.AdRequest.BiddingListener
    public void onFail() {
        Logger2.logTrace(this.interactionCallback.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 23));
        ExpressAdHolder holder = this.interactionCallback.adCallback.adContext;
        holder.handleBiddingFailure(holder.expressAds, this.interactionCallback.adCallback.adRequest);
    }
}
