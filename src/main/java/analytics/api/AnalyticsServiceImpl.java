/*
 * Implements the ContextHolder service interface, and every method here is native. The Java class
 * adds no logic of its own beyond the empty public no-argument constructor and the @ServiceImpl
 * annotation. Calls cover application attach and init, the Activity lifecycle, the init callback,
 * logging with string labels, and custom and real-time tracking with object maps.
 */
package analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.util.I6573;

import com.razerdp.annotations.modules.ServiceImpl;

import java.util.HashMap;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback.ContextHolder;
import app.analytics.framework.module.service.init.InitCallback;

@ServiceImpl
public class AnalyticsServiceImpl implements ContextHolder {

    static {
        I6573.classes4Init0(51);
    }

    public AnalyticsServiceImpl() {

    }

    /**
     * 初始化
     *
     * @param context
     */
    @Override
    public native void init(Context context);


    /**
     * @param application
     */
    @Override
    public native void attachApplication(Application application);

    /**
     * Takes both the Application and a base Context, unlike attachApplication, which takes only
     * the Application.
     */
    @Override
    public native void attachBaseContext(Application application, Context context);


    /**
     * @param activity
     */
    @Override
    public native void onResume(Activity activity);

    @Override
    public native void onPause(Activity activity);

    @Override
    public native void onCreate(Activity activity);

    @Override
    public native void onDestroy(Activity activity);

    /**
     * 置初始化回调函数
     *
     * @param initCallback
     */
    @Override
    public native void setInitCallback(InitCallback initCallback);

    /**
     * 上传(eventid, label)
     *
     * @param activity
     * @param eventId
     * @param labels
     */
    @Override
    public native void logEvent(Context activity, String eventId, HashMap<String, String> labels);

    /**
     * @param data
     */
    @Override
    public native void trackCustom(String eventId, HashMap<String, Object> data);

    /**
     * 立刻上传数据(eventid, map)
     *
     * @param eventId
     * @param param
     */
    @Override
    public native void trackRealTime(String eventId, HashMap<String, Object> param);

    /**
     * Has no parameters and no result, so any effect it has depends on state kept from earlier
     * calls.
     */
    @Override
    public native void flush();

}
