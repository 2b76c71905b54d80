/*
 * Contract for app-wide identity, app metadata, device identifiers and settings lookups, plus
 * activity lifecycle hooks. Two LiveData streams report state: one is mutable, the other
 * read-only. Companion supplies a static native helper that takes an AppController and returns a
 * String. Its class initializer runs classes3Init0(266) before the helper's first use.
 */
package app.provider.api;

import android.app.Activity;
import android.content.Context;
import android.support.util.I6573;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface AppController {

    String getAppKey();

    String getSign();

    String getToken();

    int getUid();

    String getUserId();

    String getSession();

    String getAppId();

    void setAppId(String appId);

    String getAppName();

    String getAppVersion();

    int getVersionCode();

    String getPackageName();

    String getChannel();

    String getBrand();

    /**
     * Exposed as MutableLiveData, so callers can also set or post values, unlike the read-only
     * getForegroundLiveData.
     */
    MutableLiveData<Boolean> getAppStateLiveData();

    void clearCache();

    void resumeActivity(Activity activity);

    void bindActivity(Activity activity);

    void unbindActivity(Activity activity);

    LiveData<Boolean> getForegroundLiveData();

    void onPause();

    String getDeviceId();

    String getSerial();

    String getOaid();

    void setStatus(int status);

    void init(Context context);

    String getSetting(String key);

    String getValue(String key);

    final class Companion {

        static {
            I6573.classes3Init0(266);
        }

        public static native String oO0Ooo(AppController appController);
    }
}
