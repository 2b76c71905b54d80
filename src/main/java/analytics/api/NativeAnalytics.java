/*
 * Central analytics object, reached through the native static getInstance, that extends
 * ServiceRegistry and exposes the app-facing calls as native methods. Its Java-side state is a
 * list of AnalyticsApi objects, a worker thread with a native run, an index starting at -1, a
 * paused flag, and a list of id/attribute-map entries. The public static accessors give other
 * classes direct access to the entries list and the worker, and to the private flushEntries. The
 * method set mirrors AnalyticsApi's, except that lifecycle hooks carry an activity prefix and init
 * returns void. Because the class does not extend AnalyticsApi, it cannot be passed where that
 * type is expected.
 */
package analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.I6573;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;
import app.analytics.framework.module.service.init.InitCallback;
import app.util.text.codec.StringDecoder;

public class NativeAnalytics extends ServiceRegistry {

    /**
     * Because no constructor is declared, the default public one also exists, so getInstance is
     * not the only way to create an instance.
     */
    public static native NativeAnalytics getInstance();

    /**
     * The field is final, so the list object stays the same for the instance's lifetime while its
     * contents can change.
     */
    private final List<AnalyticsApi> listeners = new ArrayList<>();

    /**
     * An anonymous Thread subclass is built each time a NativeAnalytics is constructed. No Java
     * statement in this class starts it, and workerOf hands out this same object.
     */
    private Thread worker = new Thread() {
        static {
            I6573.classes4Init0(72);
        }

        @Override
        public native void run();
    };

    public static final String TAG;
    /**
     * Starts at -1, which is below any valid list index.
     */
    private int currentIndex = -1;
    private boolean paused = false;
    /**
     * Each element pairs a string id with a string-to-string map. entriesOf exposes this list, and
     * flushEntries takes a list of the same shape.
     */
    private final ArrayList<Map.Entry<String, HashMap<String, String>>> entries = new ArrayList<>();

    static {
        I6573.classes4Init0(398);
        // Runs after the class-init call in the same block. It assigns the final TAG exactly once,
        // from a byte array and an int passed to StringDecoder.decodeString.
        TAG = StringDecoder.decodeString(new byte[]{109, 118, 68, 102, 118, 57, 97, 71, 57, 84, 108, 56, 89, 103, 61, 61, 10}, 231);
    }

    // static accessors to the private state
    public static ArrayList entriesOf(NativeAnalytics analytics) {
        // Returns the instance's own list, not a copy, so anything the caller adds or removes is
        // seen by the instance. The raw return type drops the element type.
        return analytics.entries;
    }

    public static void flushEntriesOf(NativeAnalytics analytics, Application application, ArrayList list) {
        // Passes the raw list straight to the private native flushEntries. Elements that are not
        // Map.Entry<String, HashMap<String, String>> are not checked here.
        analytics.flushEntries(application, list);
    }

    public static Thread workerOf(NativeAnalytics analytics) {
        // Returns the same Thread object held in the worker field.
        return analytics.worker;
    }

    private native void startWorker(Context paramContext);

    private native void reportError(String paramString, Context paramContext);

    private native void flushEntries(Application paramApplication, ArrayList<Map.Entry<String, HashMap<String, String>>> paramArrayList);

    public native void applicationAttachBaseContext(Application paramApplication, Context paramContext);

    public native void applicationOnCreate(Application paramApplication);

    public native void limitedEvent(Context paramContext, String paramString, HashMap<String, String> paramHashMap);

    public native void sdkExtendParameters(String paramString, HashMap<String, String> paramHashMap);

    public native void logEvent(String paramString, HashMap<String, String> paramHashMap);

    public native void activityOnResume(Activity paramActivity);

    public native void activityOnPause(Activity paramActivity);

    public native void activityOnCreate(Activity paramActivity);

    public native void activityOnDestroy(Activity paramActivity);

    public native void setDNAnalyticsInitCallBack(InitCallback initCallBack);

    /**
     * Returns nothing, unlike the abstract init in AnalyticsApi, which returns a boolean.
     */
    public native void init(Context context);

    public native void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public native void event(Context context, String eventId);

    public native void event(Context context, String eventId, String button);

    public native void event(Context context, String eventId, HashMap<String, String> label);

    public native void eventValue(Context context, String eventId, HashMap<String, String> attributes, int counter);

    public native void bonus(String item, int currencyAmount, double virtualCurrencyPrice, int source);

    public native void bonus(double virtualCurrencyAmount, int source);

    public native void buy(String item, int itemAmount, double itemPrice);

    public native void pay(double money, String currencyType, int virtualCoin, double cashAmountDouble, int source);

    public native void pay(double cashAmount, double virtualCoin, int source);

    public native void use(String item, int itemAmount, double itemPrice);

    public native void setPlayerLevel(int level);

    public native void startLevel(String level);

    public native void finishLevel(String level, String result);

    public native void failLevel(String level, String result);

    public native void profileSignIn(String uid);

    public native void profileSignIn(String provider, String id);

    public native void profileSignOff();

    public native void setOpenGLContext(GL10 gl);

    public native void crashUpload(String crashType, HashMap<String, Object> param);

    public native void onPageStart(String pageName);

    public native void onPageEnd(String pageName);

    public native void realTimeUpload(String eventId, HashMap<String, Object> param);

    public native void setFirstLaunchEvent(Context context, List<String> events);

    public native void setAccountId(String accountId);

    public native void trackCommonParameter(Map<String, Object> param);

    public native void trackCustomParameter(String param);
}
