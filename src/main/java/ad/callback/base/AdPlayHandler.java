/*
 * Abstract playback hooks: play, pause, and a play event that also receives an activity handler.
 */
package ad.callback.base;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

public abstract class AdPlayHandler extends AdCallbackBase {
    public abstract void onPlay(AdRequest request);

    public abstract void onPause(AdRequest request);

    public abstract void onPlayEvent(AdRequest request, AdActivityHandler playPacs);
}
