/*
 * The package's central manager, extending AdBase. It receives Application and Activity lifecycle
 * calls and touch events, and it keeps registries of ad requests, agents, keys and banner views;
 * nearly all of its behaviour is in native methods. Requests are stored by integer id in adsById.
 * Banner FrameLayouts sit in banners under two string keys: an outer key, then a name inside the
 * inner map. The Runnable classes here, except TaskRunnable, plus ContainerHost keep a LinkEvents
 * in a final field, so their native run or handler methods act on this object. The static ooO0Oo0o
 * returns an instance.
 */
package ads.banner.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.util.I6573;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.banner.platform.base.plugin.AdBase;

import com.article.sdk.base.ArticleBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LinkEvents extends AdBase {
	/**
	 * Static, so every instance shares it. It is created in the static block after the class-init
	 * call and, unlike the instance maps, it is a plain ArrayList rather than a concurrent
	 * collection.
	 */
	private static final List<String> pendingKeys;
	/**
	 * Public, so code outside the class can reach it directly. Only the outer level is a
	 * ConcurrentHashMap; each inner map from name to FrameLayout is a plain HashMap.
	 */
	public ConcurrentHashMap<String, HashMap<String, FrameLayout>> banners;
	private Application hostApplication;
	private List<BaseAdAgent> adItems;
	/**
	 * Keyed by integer request id; oOO0oO(int) and ooOOoOo0() are the public methods typed to
	 * match this map.
	 */
	private ConcurrentHashMap<Integer, AdRequest> adsById;
	private ConcurrentHashMap<String, String> adKeys;
	private int currentAdId;
	private boolean enabled;
	private int state;
	private int displayCount;
	private int lastErrorCode;

	static {
		// Runs before pendingKeys is assigned, and both run once when the class is initialized,
		// before any instance exists.
		I6573.classes3Init0(1514);
		pendingKeys = new ArrayList<>();
	}

	/**
	 * Gives all four instance collections an empty value, so adItems, adsById, adKeys and banners
	 * are never null after construction. The remaining fields get their starting values: enabled
	 * true, state 1, displayCount 0, currentAdId -1 and lastErrorCode -3.
	 */
	public LinkEvents() {
		new Handler(Looper.getMainLooper());
		banners = new ConcurrentHashMap<>();
		hostApplication = null;
		adItems = new ArrayList<>();
		adsById = new ConcurrentHashMap<>();
		adKeys = new ConcurrentHashMap<>();
		currentAdId = -1;
		enabled = true;
		state = 1;
		displayCount = 0;
		lastErrorCode = -3;
	}

	private native AdRequest O000(HashMap<String, String> mediaKey);

	private native void o000Oooo(AdRequest adInfo);

	private native void o0o0OO0(AdRequest adInfo);

	private native AdRequest oO0OO(HashMap<String, String> mediaKey, boolean canRetry);

	/**
	 * Static accessor for the private counter of the given instance, read with no synchronization.
	 * For a freshly built instance it returns 0, the value the constructor sets; a null argument
	 * throws NullPointerException.
	 */
	public static int getDisplayCount(LinkEvents instance) {
		return instance.displayCount;
	}

	private native void oOOoo0OO(String key);

	private native FrameLayout oo0ooOoo(AdRequest adInfo, Activity activity, HashMap<String, FrameLayout> container);

	public static native LinkEvents ooO0Oo0o();

	private native void ooOo0000(View view, String name, ViewGroup container);

	private native FrameLayout ooOo0oo0(Activity activity, String layerName, AdRequest adInfo);

	private native void ooooo000();

	public native ArticleBase O0OO0OO(String requestKey);

	public native boolean OO00OO0(ArticleBase view, AdActivityHandler handler);

	public native void OooOo0O(FrameLayout banner);

	public native void activityOnCreate(Activity activity);

	public native void activityOnDestroy(Activity activity);

	public native void activityOnPause(Activity activity);

	public native void activityOnResume(Activity activity);

	public native void applicationAttachBaseContext(Application application, Context base);

	public native void applicationOnCreate(Application application);

	public native void closeAD(String layerName);

	public native void dispatchTouchEvent(MotionEvent ev);

	public native Application getApplication();

	public native void o00OO0();

	public native int o00Oo0oo();

	public native void o00oooO(FrameLayout banner, boolean visible);

	public native void o0O000(AdRequest adInfo);

	public native AdRequest o0O00O0O(String name);

	public native void o0O0O0o0(String layerName);

	public native void o0OoO00O(String layerName);

	public native void o0Ooo0Oo();

	public native void o0OooOoo(String layerName);

	public native void o0o00(String layerName);

	public native void o0o00O(boolean enabled);

	public native void o0o00o0(String event, int value);

	public native void o0o0O00o();

	public native int o0oO0Oo0();

	public native boolean oO0O0oo0();

	public native ConcurrentHashMap<String, String> oO0o0OOO();

	public native void oO0o0o0o(String layerName);

	public native List<AdRequest> oO0oo00o(String requestKey);

	public native boolean oO0oo0O(AdRequest adInfo);

	public native AdRequest oOO0oO(int id);

	public native void oOOO0ooO();

	public native void oOOOO00o(String layerName);

	public native void oOOOo0Oo(View view, String adKey);

	public native ArticleBase oOo000O0(AdRequest adInfo);

	public native AdActivityHandler oOoOO0OO(AdRequest adInfo);

	public native boolean oOoOo0oo(AdExtraParams extraParams);

	public native void oOoo0oO0(String layerName);

	public native void oOooOO0();

	public native void oOooOOOO();

	public native void oOoooOO0(String adType, boolean refreshing, int delay);

	public native void oo000ooO(AdRequest adInfo);

	public native FrameLayout oo00OoO(String name);

	public native void oo0O0oOO(boolean debug);

	public native FrameLayout oo0OOo0o(String name, AdRequest adInfo);

	public native ArticleBase oo0oOO0(String name, int w, int h, int color, int size);

	public native int[] ooO0OOO();

	public native void ooOO0Oo(View view, String adKey, AdRequest adInfo);

	public native ConcurrentHashMap<Integer, AdRequest> ooOOoOo0();

	public native boolean ooOo0oO(AdRequest adInfo, AdActivityHandler handler);

	public native void ooOoo0oO(int count);

	public native Activity oooO0000();

	public native int oooOoo0o(int type);

	public native boolean oooo0();

	public native BaseAdAgent oooo0O0(String id);
}
