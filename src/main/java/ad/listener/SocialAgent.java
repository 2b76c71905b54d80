/*
 * Base type for one social platform integration. Subclasses must supply login, checkLogin, logout,
 * askPermission, dispose, the login and share sessions, the invite overload with a callback, the
 * install, login and share-support checks, a type id and activity results. The remaining calls,
 * such as init, share, page opening, app id access and the activity lifecycle hooks, are native on
 * this base class. Several operations come in two overloads, one taking a ResponseCallback for the
 * outcome and one without.
 */
package ad.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.util.I6573;

import java.util.HashMap;

public abstract class SocialAgent {
    static {
        I6573.classes4Init0(126);
    }


    /**
     * The second argument is a plain Runnable, not a ResponseCallback, so no SdkResponse
     * accompanies it.
     */
    public native void init(Context context, Runnable initCallback);

    public abstract void login(ResponseCallback callback, int channel);

    public native void openPage(String page, String path);

    public abstract void checkLogin(ResponseCallback callback);

    /**
     * This one-argument invite is native, while the overload taking a callback is abstract and
     * left to each subclass.
     */
    public native void invite(HashMap<String, String> params);

    public abstract void logout(ResponseCallback callback);

    public native void openWxCustomer(String corpId, String url, ResponseCallback callback);

    public native void share(HashMap<String, String> params);

    public abstract void askPermission(int type, String[] items, String title, String content, ResponseCallback callback);

    public abstract void dispose();

    public abstract SdkResponse getLoginSession();

    public abstract void invite(HashMap<String, String> params, ResponseCallback callback);

    public native void shareWithDialog(HashMap<String, String> params, ResponseCallback callback);

    public abstract boolean isInstalled();

    public abstract boolean isLogined();

    public native void updateUserInfo(int type, ResponseCallback callback);

    public native void share(HashMap<String, String> map, ResponseCallback callback);

    public abstract boolean isShareSupported();

    public abstract int getType();

    /**
     * The only activity hook a subclass must implement; every other activity hook below is native
     * on this class.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public native void onActivityConfigurationChanged(Activity activity, Configuration config);


    public native void onActivityCreate(Activity activity);

    public native void onActivityDestroy(Activity activity);

    public native void onActivityPause(Activity activity);

    public native void onActivityResume(Activity activity);

    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    public native void onActivityStop(Activity activity);

    public native void onActivityStart(Activity activity);

    public native void onActivityNewIntent(Activity activity, Intent intent);

    public native void onActivityRestart(Activity activity);

    /**
     * Returns a string map, while the login and share sessions come back as SdkResponse objects.
     */
    public native HashMap<String, String> getUserInfo();

    /**
     * Returns a boxed Boolean rather than a primitive, so callers that unbox it must handle a
     * possible null.
     */
    public native Boolean inviteEnable();

    public native String getAppId();

    public native void setAppId(String appId);

    public native void release();

    public abstract SdkResponse getShareSession();
}
