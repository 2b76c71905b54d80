/*
 * Keeps one shared registry of ad requests grouped by string key, a banner container per position,
 * and the application's most recently resumed activity. init must run first, because only its
 * registration makes the activity callbacks, and so getTopActivity, work. The request methods are
 * synchronized on the instance, so registering, looking up, cancelling and removing never
 * interleave. Cancelling or removing a request also releases it.
 */
package ads.banner.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.article.content.controller.ArticleController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The app side of the mediation: the application and its top activity, which the ad SDKs load
 * into, and the requests of each ad position with their filled ads.
 */
public class AdManager2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Created eagerly with the class, so getInstance and getInstance4 both return this same object
     * and never null.
     */
    private static final AdManager2 instance = new AdManager2();
    private Application application;
    /**
     * Weak so a finished activity can still be collected; it starts empty, so getTopActivity
     * returns null until an activity resumes.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    /**
     * A key's list is created on its first register and stays in the map even after all its
     * requests are removed.
     */
    private final Map<String, List<AdRequest>> requests = new HashMap<>();
    private final Map<String, ViewGroup> banners = new HashMap<>();
    private boolean suppressed;

    public static AdManager2 getInstance() {
        return instance;
    }

    public static AdManager2 getInstance4() {
        return instance;
    }

    /** Called once from the application's start: keeps it and follows its activities. */
    public void init(Application application) {
        // Only the first call takes effect; later calls, even with another application, are
        // ignored, so the callbacks are never registered twice.
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public synchronized void register(String key, AdRequest request) {
        List<AdRequest> list = requests.get(key);
        if (list == null) {
            list = new ArrayList<>();
            requests.put(key, list);
        }
        list.add(request);
    }

    public synchronized List<AdRequest> getAdsByKey(String key) {
        List<AdRequest> list = requests.get(key);
        // The copy lets callers iterate or change it while other threads register or cancel; an
        // unknown key gives a new empty list, never null.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public ArticleController getAdMaterial(AdRequest request) {
        return request == null ? null : request.getController();
    }

    public synchronized boolean hasAdsLoaded() {
        for (List<AdRequest> list : requests.values()) {
            for (AdRequest request : list) {
                // Only READY counts; a request that is merely LOADED, or already SHOWING, does not
                // make this true.
                if (request.getState() == AdRequest.STATE_READY) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops the request with this id and releases it. */
    public synchronized void cancelAdRequest(int adId) {
        for (List<AdRequest> list : requests.values()) {
            // The iterator's remove lets the list shrink inside the loop without a
            // ConcurrentModificationException; every request with this id is dropped, across all
            // keys.
            for (Iterator<AdRequest> it = list.iterator(); it.hasNext(); ) {
                AdRequest request = it.next();
                if (request.getAdId() == adId) {
                    it.remove();
                    request.release();
                }
            }
        }
    }

    /** Drops the requests of this ad source. */
    public synchronized void removeAd(String adName) {
        for (List<AdRequest> list : requests.values()) {
            for (Iterator<AdRequest> it = list.iterator(); it.hasNext(); ) {
                AdRequest request = it.next();
                // A null name matches nothing, so removeAd(null) leaves every request in place.
                if (adName != null && adName.equals(request.getAdName())) {
                    it.remove();
                    request.release();
                }
            }
        }
    }

    public void setAdSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean isAdSuppressed() {
        return suppressed;
    }

    public void setBanner(String position, ViewGroup container) {
        // A later call for the same position replaces the earlier container.
        banners.put(position, container);
    }

    public ViewGroup getBanner(String position) {
        return banners.get(position);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume overwrites the reference, so the top activity is always the one resumed
        // last.
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the tracked one; destroying a background
        // activity keeps the current top.
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }
}
