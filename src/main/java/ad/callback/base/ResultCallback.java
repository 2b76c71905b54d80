/*
 * Abstract result hooks that a subclass must implement for each ad event: show, click, close,
 * load, error and reward. Each hook is given only the request.
 */
package ad.callback.base;

import ads.banner.manager.AdRequest;

public abstract class ResultCallback extends AdCallbackBase {
    public abstract void onShow(  AdRequest adRequestManager);

    public abstract void onClick(AdRequest adRequestManager);

    public abstract void onClose(AdRequest adRequestManager);

    public abstract void onLoad(AdRequest adRequestManager);

    public abstract void onError(AdRequest adRequestManager);

    public abstract void onReward(AdRequest adRequestManager);
}
