/*
 * Declares the analytics contract for app code: Application and Activity lifecycle hooks,
 * initialization, event counts, in-game currency, purchase and level tracking, account sign-in,
 * and page and upload calls. Most members are abstract, so a concrete subclass must supply them.
 * The remaining members are declared native here and are not left to subclasses: the init
 * callback, crash and real-time upload, page start and end, first-launch events, account id and
 * the two tracking-parameter calls.
 */
package analytics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.util.I6573;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import app.analytics.framework.module.service.init.InitCallback;

/**
 * 定义了业务使用的所有Api函数和属性字段
 *
 */
public abstract class AnalyticsApi {

    static {
        // Runs once when the JVM initializes this class, so it comes before any instance is
        // created and before any static or inherited member is reached.
        I6573.classes4Init0(50);
    }

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    //初始化完成是否成功的回调
    public native void setDNAnalyticsInitCallBack(InitCallback initCallBack);

    /**
     * The only hook that returns a result: an implementation reports success through the boolean.
     * The callback set on setDNAnalyticsInitCallBack is a separate path.
     */
    public abstract boolean init(Context context);

    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void onCreate(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /**
     * 添加事件统计
     *
     * @param context
     * @param eventId
     */
    public abstract void event(Context context, String eventId);

    /**
     * 添加事件统计
     *
     * @param context
     * @param eventId
     * @param eventLabel
     */
    public abstract void event(Context context, String eventId, String eventLabel);

    /**
     * 添加事件统计
     *
     * @param context
     * @param eventId
     * @param attributes
     */
    public abstract void event(Context context, String eventId, HashMap<String, String> attributes);

    /**
     * Like the attribute-map form of event, with an int counter passed alongside the map.
     */
    public abstract void eventValue(Context context, String eventId, HashMap<String, String> attributes, int counter);

    public abstract void bonus(String item, int currencyAmount, double virtualCurrencyPrice, int source);

    public abstract void bonus(double virtualCurrencyAmount, int source);

    public abstract void buy(String item, int itemAmount, double itemPrice);

    /**
     * This pay overload takes a currency type string and an integer virtual coin count. The
     * overload below takes a double virtual coin amount and no currency type.
     */
    public abstract void pay(double money, String currencyType, int virtualCoin, double cashAmountDouble, int source);

    public abstract void pay(double cashAmount, double virtualCoin, int source);

    public abstract void use(String item, int itemAmount, double itemPrice);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void finishLevel(String level, String result);

    public abstract void failLevel(String level, String result);


    public abstract void profileSignIn(String uid);

    /**
     * Overload of profileSignIn that takes a provider as well as the id. profileSignOff takes no
     * arguments and pairs with both overloads.
     */
    public abstract void profileSignIn(String provider, String id);

    public abstract void setDebugMode(boolean debug);

    public abstract void profileSignOff();

    public abstract void setOpenGLContext(GL10 gl);


    /**
     * Native rather than abstract, so a subclass inherits it and does not have to implement it.
     */
    public native void crashUpload(String crashType, HashMap<String, Object> param);

    public native void onPageStart(String str);

    public native void onPageEnd(String str);

    public native void realTimeUpload(String eventId, HashMap<String, Object> param);

    public native void setFirstLaunchEvent(Context context, List<String> events);

    /**
     * 设置用户的帐号id
     *
     * @param accountId 帐号id
     */
    public native void setAccountId(String accountId);

    /**
     * Takes a map of parameters. trackCustomParameter below takes a single string instead.
     */
    public native void trackCommonParameter(Map<String, Object> param);

    public native void trackCustomParameter(String param);

}
