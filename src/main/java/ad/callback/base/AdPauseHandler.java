/*
 * Abstract hooks for resuming, destroying and expiring an ad request; subclasses implement all
 * three.
 */
package ad.callback.base;

import ads.banner.manager.AdRequest;

public abstract class AdPauseHandler extends AdCallbackBase {

    public abstract void onResume(AdRequest request);

    public abstract void onDestroy(AdRequest request);

    public abstract void onExpire(AdRequest request);


}
