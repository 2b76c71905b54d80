/*
 * Forwards each JsCallResult reported by the page's PlayableController to script as a push. The
 * constructor registers this bridge as a listener when the page has a controller. onDestroy
 * unregisters it and drops the reference, so onDestroy must be called to stop pushes and release
 * the controller.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.strings.decode.StringDecoder;
import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler2;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;

public final class PlayableBridge extends JsPushHandler implements JsBridgeHandler2.JsCallListener {
    @Nullable
    private PlayableController playable;

    public PlayableBridge(RewardContext rewardContext) {
        this.playable = rewardContext.playableController;
        if (this.playable != null) {
            this.playable.addListener(this);
        }
    }

    @Override
    public final void onJsCallResult(JsBridgeHandler2.JsCallResult jsCallResult) {
        callJs(jsCallResult);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 114);
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs before the listener is removed.
        super.onDestroy();
        if (this.playable != null) {
            this.playable.removeListener(this);
            this.playable = null;
        }
    }
}
