/*
 * Handles the bidding result for a splash ad rendered through a LoadListener, using that
 * listener's request and manager. A win marks the request won. A loss reports the loss on the
 * stored ad and removes it from the manager's map.
 */
package app.ads.feed;

import com.hostapp.AdConstants;

import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.jni.Logger2;
import app.strings.codec.impl.core.StringCipher;

public class WinLossListener implements AdRequest.BiddingListener {
    public final LoadListener loadListener;

    public WinLossListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onWin() {
        loadListener.request.markWon();
        Logger2.logTrace(AdConstants.TAG, StringCipher.decode(new byte[]{}, 255) + loadListener.request.getSlotId());
    }

    @Override
    public void onFail() {
        if (loadListener.manager.ads.get(loadListener.request.getSlotId()) != null) {
            // The loss price is NativeRegistry.readLevel applied to an Integer from the ad's media
            // info.
            loadListener.manager.ads.get(loadListener.request.getSlotId()).loss((double) NativeRegistry.readLevel((Integer) loadListener.manager.ads.get(loadListener.request.getSlotId()).getMediaExtraInfo().get(StringCipher.decode(new byte[]{}, 112))), StringCipher.decode(new byte[]{}, 192), null);
        }
        // The entry is removed even if no ad was stored.
        loadListener.manager.ads.remove(loadListener.request.getSlotId());
    }
}
