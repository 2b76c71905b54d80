/*
 * Abstract request step that takes extra params and a two-method callback. The public loading flag
 * starts false.
 */
package ad.callback.base;

import ads.banner.manager.AdExtraParams;

public abstract class AdRequestHandler {
    public interface RequestCallback{
        void oO0Ooo();
        void ooOo0oo0();
    }
    public boolean loading =false;
    public abstract void  handleRequest(AdExtraParams adExtraParams, RequestCallback  requestCallback);

}
