/*
 * Load-phase callbacks for subclasses: start, success, result with an activity handler, and
 * failure given as four strings.
 */
package ad.callback.base;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

public abstract class AdLoadHandler extends AdCallbackBase {

    /**
     * Public and unset here, so it is null until assigned.
     */
    public  AdRequestHandler request;
    public abstract void onLoadError(String errorMsg, String errorCode,
                                     String errorInfo, String map);

    public abstract void onLoaded(AdRequest request);

    public abstract void onStart();

    public abstract void onResult(AdRequest request, AdActivityHandler activityHandler);

}
