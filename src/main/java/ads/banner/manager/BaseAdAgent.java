/*
 * Base class for one ad-network agent. Subclasses supply getName and checkAD, and loading,
 * showing, closing, splash opening, timeout clearing and host lifecycle hooks are all native. Six
 * public helper slots are typed by role and start null, and a load delay starts at 0.
 */
package ads.banner.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.I6573;
import android.view.MotionEvent;

import ad.callback.base.AdActionHandler;
import ads.sdk.core.agent.AdOwner;
import ad.callback.base.AdRequestHandler;
import ad.callback.base.AdStateListener;
import ads.sdk.core.agent.BaseRequest;
import ads.sdk.core.agent.DownloadManager2;

import com.article.content.controller.ArticleController;

/**
 * 广告代理基类
 */
public abstract class BaseAdAgent {

    /**
     * Set during construction by calling getLogTag. Base field initializers run before any
     * subclass field initializer or constructor body. If a subclass overrides getLogTag, that
     * override therefore sees its own fields still at default values.
     */
    public String TAG = getLogTag();
    /**
     * The six helper slots are public and start null. Any caller may set them, and code reading
     * them must allow for null.
     */
    public AdRequestHandler baseInitAgent = null;
    public DownloadManager2 baseBannerAgent = null;
    public AdActionHandler baseMsgAgent = null;
    public AdOwner baseRewardVideoAgent = null;
    public BaseRequest baseSplashAgent = null;
    public AdStateListener baseIntersitialAgent = null;

    /**
     * Starts at 0, meaning no delay has been set. It is read and written only through the native
     * getter and setter.
     */
    private int delayLoadAdTime = 0;

    static {
        I6573.classes3Init0(1005);
    }

    public native String getLogTag();

    /**
     * Each concrete agent returns its own name.
     */
    public abstract String getName();

    public native void loadAD(AdRequest request);

    /**
     * Subclass-defined check that takes the same AdRequest that loadAD, openAD and closeAD use.
     */
    public abstract void checkAD(AdRequest request);

    public native void loadAndShowAD(AdRequest request);

    public native void openAD(AdRequest request, AdActivityHandler adContainer);

    public native void closeAD(AdRequest request);

    private native void a(String value, AdRequest request);

    public native void loadAdSource(AdExtraParams extras);

    public native void clearTimeOutAd(final AdRequest request);

    public native void openSplash(String first, String second, String third, String fourth);

    public native boolean init(Activity activity);

    public native void onResume();

    public native void onPause();

    public native void onDestroy();

    /**
     * These hooks mirror the Activity and Application callbacks of the same names so the host can
     * forward them.
     */
    public native void dispatchTouchEvent(MotionEvent ev);

    public native boolean onBackPressed();

    public native void applicationOnCreate(Application app);

    public native void applicationAttachBaseContext(final Application application, final Context base);

    public native void setDelayLoadAdTime(int delayLoadAdTime);

    public native int getDelayLoadAdTime();

    public native ArticleController getNativeAd(AdRequest request);

}
