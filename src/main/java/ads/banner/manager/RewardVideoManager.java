/*
 * Central ad manager built on ServiceRegistry. It exposes entry points to load, show, close and
 * check ads by type string or AdRequest, plus hooks the host forwards from its Application and
 * Activity callbacks. All behaviour is native. The Java side fixes the API and the state kept
 * between calls: a static init flag, listener lists, registered AdSlot2 renders, per-type flags
 * and opening and dialog state. Two nested interfaces define the callbacks sent for cold-start
 * splash events and per-request parameters.
 */
package ads.banner.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.I6573;
import android.view.MotionEvent;
import android.view.View;

import com.article.sdk.base.ArticleBase;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;

/**
 * 广告管理实现类
 */
public class RewardVideoManager extends ServiceRegistry {

    /**
     * Static, so one flag is shared by every instance. It is separate from the per-instance
     * initDone.
     */
    private static boolean initialized;
    private AdCallback initListener;  //初始化广告
    private View bannerView;
    private boolean fromOut;
    /**
     * Per-type Boolean flags keyed by string. It is a plain HashMap, unlike the copy-on-write
     * lists below.
     */
    private HashMap<String, Boolean> adLimits = new HashMap<String, Boolean>();
    /**
     * Each add or remove copies the backing array. Iteration sees a snapshot and never throws
     * ConcurrentModificationException, even if a render is removed during dispatch.
     */
    private final List<AdSlot2> renders = new CopyOnWriteArrayList<AdSlot2>();
    /**
     * Null until assigned.
     */
    private JSONArray jsonAds = null;
    /**
     * Copy-on-write like renders, but not final, so the list object itself can be replaced.
     */
    private List<AdParamCallback> paramCallbacks = new CopyOnWriteArrayList<>();
    private List<CoolSplashCallback> coolSplashCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Starts at 0, as does state.
     */
    private int openingCount = 0;

    private boolean dialogShowing = false;
    /**
     * Starts at 0, and dialogShowing starts false.
     */
    private long lastOpenTime = 0;


    private boolean initDone = false;
    private int state = 0;

    static {
        I6573.classes3Init0(1705);
    }

    /**
     * LifecycleCallbacks, OpenResultTask and ShowAdTask also receive a manager directly through
     * their constructors.
     */
    public native static RewardVideoManager getInstance();

    private native void ooOo0oo0(AdRequest request);


    /**
     * 判断广告在应用内是否可用
     */
    private native boolean ooooo000(final String type);


    public native Activity getActivity();

    public native void init();

    /**
     * 判断广告在指定关卡是否开启
     */
    public native boolean isAdBeOpenInLevel(final String adType, final int depth);

    public native void setIconDialog(boolean avaiContainer);


    /**
     * The openAD overloads differ in layout input: gravity, y offset, width, height, an ad count
     * or an AdActivityHandler host. One takes a prepared AdRequest instead of a type string, and
     * each returns a boolean.
     */
    public native boolean openAD(String type);

    public native boolean openAD(String type, int gravity, int yOffset, int width, int height);

    public native boolean openAD(String type, int gravity, int yOffset, int width);

    public native boolean openAD(String type, AdActivityHandler activity);

    public native boolean openAD(String type, int adCount, int gravity, int yOffset, int height, AdActivityHandler activity);

    public native boolean openAD(AdRequest request, int gravity, int yOffset, int width, int height);


    public native void loadAllAD();

    public native boolean isADLimit(String ad);

    /**
     * Returns an int, unlike openAD's boolean. The second overload adds a timeout in seconds and a
     * retry count.
     */
    public native int loadAD(String type);

    public native int loadAD(String type, int timeoutInSeconds, final int retryCount);

    public native boolean isADReady(final String type);

    /**
     * An ad can be closed by its type string or by a specific AdSlot2.
     */
    public native void closeAD(final String adType);

    public native void closeAD(final AdSlot2 adSlot);

    public native void closeBanner();

    /**
     * The no-argument closeBanner takes no immediate flag.
     */
    public native void closeBanner(final boolean immediate);


    public native void onADReward(AdRequest request);

    /**
     * Each of these takes the Activity the host forwards from the callback of the matching name.
     */
    public native void activityOnResume(Activity activity);

    public native void activityOnPause(Activity activity);

    public native void activityOnDestory(Activity activity);

    private native void a(Context context);

    public native void onShow(AdRequest request);

    public native void activityOnCreate(Activity activity);

    public native void activityOnStop(Activity activity);


    /**
     * Callbacks can be set as a single one, added, removed or set. The list field backing
     * callbacks is copy-on-write, so adding or removing during a dispatch does not disturb it.
     */
    public native void setSingleADParamCallback(AdParamCallback callback);

    public native void addADParamCallback(AdParamCallback callback);

    public native void removeADParamCallback(AdParamCallback callback);

    public native void setADParamCallback(AdParamCallback callback);

    public native void setCoolSplashCallback(CoolSplashCallback coolSplashCallback);

    public native void onClicked(AdRequest request);

    /**
     * Takes the request together with an int result code.
     */
    public native void openResultNative(final AdRequest adRequest, final int code);

    public native void changeStatus(AdRequest request);

    private native void oO0Ooo(CoolSplashCallback coolSplashCallback);

    public native void onNativeLoaded(AdRequest param);

    /**
     * Takes a partner id and a type string alongside the request.
     */
    public native void onLoadEnd(int partnerId, String type, AdRequest request);

    public native void onDiscard(AdRequest adRequest);

    public native void setADInitListener(AdCallback listener);

    /**
     * Takes a completion flag and an error message string.
     */
    public native void setADInitState(boolean done, String errMsg);

    /**
     * Takes the failed request and an AdLoadError describing the failure.
     */
    public native void onLoadFail(AdRequest adRequest, AdLoadError adLoadError);

    public native void onRemoveFloatView(String type);

    public native void closeMSGAD(AdRequest adRequest);

    public native void showMsgAD(ArticleBase mAdinfo, final String placement);

    public native void applicationOnCreate(Application application);

    public native void applicationAttachBaseContext(final Application application, final Context base);

    public native boolean isDialogADShowing();

    /**
     * Returns a raw HashMap, so callers must cast keys and values themselves.
     */
    public native HashMap getInitState();

    /**
     * Registers or unregisters one AdSlot2.
     */
    public native void addRender(AdSlot2 adSlot);

    public native void removeRender(AdSlot2 adSlot);

    public native void openSuccess(AdRequest request);

    public native void openFail(AdRequest adRequest, AdLoadError adLoadError);

    /**
     * Looks up by a position string and returns an AdRequest.
     */
    public native AdRequest getReadyParam(String pos);

    public native void openGameAwaken();

    public native void dispatchTouchEvent(MotionEvent ev);

    public native void setIsFromOut(boolean fromOut);

    /**
     * Takes two int values: a result code and a type.
     */
    public native void coldSplashOpenResult(int code, int type);

    /**
     * Splash outcomes arrive as four separate calls: shown, closed, timed out, or an error with an
     * int code.
     */
    public interface CoolSplashCallback {
        void onAdShow();

        void onAdClose();

        void onAdTimeout();

        void onAdError(int code);
    }

    /**
     * Two methods take only the request. One adds an int code, and one adds a CoolSplashParam and
     * an AdLoadError.
     */
    public interface AdParamCallback {
        void O000(AdRequest request);

        void oO0Ooo(AdRequest request);

        void oo0ooOoo(AdRequest request, int code);

        void ooOo0oo0(AdRequest request, final CoolSplashParam coolSplashParam, final AdLoadError adLoadError);
    }


}
