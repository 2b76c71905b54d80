/*
 * Handles the user dismissing a rendered express ad through its dislike menu. Choosing a reason
 * ends the ad: the request is cancelled in AdManager2 and told it was dismissed, with an extra
 * dislike action for one position key. Opening and closing the menu are only logged.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.shared.text.codec.StringDecoder;

import ads.banner.manager.AdManager2;
import app.core.media.jni.Logger2;
import app.text.codec.bytes.decode.ByteTextDecoder;

public class DislikeCallback implements ExpressResponse.ExpressDislikeListener {
    public final ExpressInteractionCallback interactionCallback;

    public DislikeCallback(ExpressInteractionCallback interactionCallback) {
        this.interactionCallback = interactionCallback;
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public void onDislikeItemClick(String reason) {
        Logger2.logWarn(this.interactionCallback.adCallback.adContext.logTag, StringDecoder.decode(new byte[]{}, 97) + reason);
        // Only requests whose position key equals this decoded key get onDislikeAction; all others
        // go straight to cancellation.
        if (this.interactionCallback.adCallback.adRequest.getPositionKey().equals(ByteTextDecoder.decodeString(new byte[]{}, 199))) {
            this.interactionCallback.adCallback.adRequest.onDislikeAction();
        }
        // Cancellation by ad id comes before onAdDismissed, so the manager drops the request
        // before the dismissal is signalled.
        AdManager2.getInstance4().cancelAdRequest(this.interactionCallback.adCallback.adRequest.getAdId());
        this.interactionCallback.adCallback.adRequest.onAdDismissed();
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public void onDislikeWindowShow() {
        Logger2.logWarn(this.interactionCallback.adCallback.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 57));
    }

    @Override // com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener
    public void onDislikeWindowClose() {
        Logger2.logWarn(this.interactionCallback.adCallback.adContext.logTag, ByteTextDecoder.decodeString(new byte[]{}, 22));
    }
}
