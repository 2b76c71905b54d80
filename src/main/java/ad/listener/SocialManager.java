/*
 * Central entry point for social operations keyed by an integer type, holding the registered
 * SocialAgent list, with getAgent and isSupportSocialAgent looking agents up by that type. Callers
 * reach it through the native static getInstance, beside the private static instance field. It
 * also keeps mini program and wx config listeners, a wx app id and init state, and forwards
 * Activity lifecycle events through activityOn methods. Almost every method is native, and many
 * operations come in overloads with and without a ResponseCallback, matching the Runnable tasks in
 * this package that carry the same arguments.
 */
package ad.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.util.I6573;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocialManager {
    static {
        // Runs once at class initialization, before getInstance or any other member of this class
        // is used.
        I6573.classes4Init0(80);
    }

    /**
     * Singleton slot for the shared manager; it starts null.
     */
    private static SocialManager instance = null;
    /**
     * getAgents hands out this exact list rather than a copy, so changes made through it are seen
     * here.
     */
    private List<SocialAgent> agents = new ArrayList<SocialAgent>();
    /**
     * Starts empty; the trailing braces make it an anonymous ArrayList subclass.
     */
    private final static List<String> SUPPORTED_PLATFORMS = new ArrayList<String>() {};
    private List<MiniProgramCallback> miniProgramCallbacks;
    /**
     * Volatile, so a write on one thread is visible to later reads on other threads without
     * locking.
     */
    private volatile String wxAppId;
    /**
     * Copy-on-write list, so iterating the listeners while others register never throws
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<StringListener> wxConfigCallbacks;
    private boolean initialized = false;
    private int status = 0;

    /**
     * Takes no arguments, while the private setup below takes the Context.
     */
    public native void init();

    public native HashMap<String, String> getUserInfo(int type);

    public native void registerMiniProgramCallbacks(MiniProgramCallback callback);

    public native void openWxCustomer(String corpId, String url, ResponseCallback callback);

    /**
     * The activityOn methods here, including activityonStart as spelled, mirror SocialAgent's
     * onActivity hooks, one per lifecycle event.
     */
    public native void activityOnPause(Activity act);

    public native SocialAgent getDefaultAgent();

    public native void setWxAppid(String appId);

    public native boolean isLogined(int type);

    public native void setUserInfo(int type, HashMap<String, String> info);

    public native void activityonStart(Activity act);

    public native void activityOnStop(Activity act);

    public native boolean isInited(int type);

    public native void updateUserInfo(int type, int mode);

    /**
     * Takes the same arguments as MiniProgramCallback.onMiniProgramResult; callbacks of that type
     * are held in miniProgramCallbacks.
     */
    public native void dispatchLaunchMiniProgramResult(int errcode, String trackData, String path);

    public native void registerWxConfigCallback(StringListener callback);

    public native void updateUserInfo(int type, ResponseCallback callback);


    public native void activityOnSaveInstanceState(Activity act, Bundle outState);

    public native void login(int type, ResponseCallback callback);

    public native void activityOnDestroy(Activity act);

    public native void activityOnCreate(Activity act);

    /**
     * Takes the same arguments as MiniProgramCallback.onAppLaunchResult, with the package name
     * first.
     */
    public native void dispatchLaunchAppResult(String packageName, int errcode, String trackData, String path);

    public native void share(HashMap<String, String> payload, ResponseCallback callback);

    public native void login(int type);

    public native void activityOnRestart(Activity act);

    public native void openApplication(int type);

    public native HashMap<String, String> getLoginResult(int type);

    public native void launchMiniProgram(int type, String name, String code);

    public native void activityOnResume(Activity act);

    public native void launchPage(int type, String name, String code);

    public native void activityOnConfigurationChanged(Activity act, Configuration config);

    public native void logout(int type);

    public native void invite(HashMap<String, String> payload);


    public native void activityOnNewIntent(Activity act, Intent data);

    /**
     * Takes a trailing int code where SocialAgent.askPermission takes a ResponseCallback; the
     * type, items, title and content arguments match.
     */
    public native void askPeopleForSomething(int type, String[] items, String title, String content, int code);

    public native void shareWithDialog(HashMap<String, String> payload);

    public native SocialAgent getAgent(int type);

    public native Boolean inviteEnable(HashMap<String, String> params);

    public native void shareWithDialog(HashMap<String, String> payload, ResponseCallback callback);

    /**
     * Native static accessor; the private static instance field is the only singleton slot in this
     * class.
     */
    public native static SocialManager getInstance();

    public native void login(int type, int mode);

    /**
     * Static helper that returns the given manager's private agents list itself, raw-typed;
     * passing a null manager throws NullPointerException.
     */
    public static List getAgents(SocialManager instance) {
        return instance.agents;
    }

    /**
     * Private, so Java callers outside this class cannot reach it; it is the member here that
     * receives a Context.
     */
    private native void setup(Context context);

    public native void share(HashMap<String, String> payload);

    public native boolean isSupportSocialAgent(int type);

    /**
     * The mask and state parameters sit where SocialAgent.onActivityResult takes requestCode and
     * resultCode.
     */
    public native void activityOnActivityResult(Activity act, int mask, int state, Intent data);

    private native void retryInit();

    private native void storeWxAppId(String appId);


}
