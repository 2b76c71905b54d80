/*
 * Ad description holding title, description, icon URL, visibility and priority, either filled from
 * an AdRequest or left at defaults.
 */
package ad.view;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

public class AdInfo2 {
    private String title;
    private String description;
    private String iconUrl;
    private boolean visible;
    private int priority;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(1379);
    }

    public AdInfo2(AdRequest adInfo) {
        AdInfo2 info = adInfo.getInfo();
        // With a null info every field keeps its default of null strings, false and 0. Otherwise
        // each value is read from info by a native call with the matching return type.
        if (null != info) {
            title = info.oO0Ooo();
            description = info.O000();
            iconUrl = info.ooOo0oo0();
            visible = info.oO0OO();
            priority = info.oo0ooOoo();
        }
    }

    public AdInfo2() {
    }

    public native String O000();

    public native void o0o0OO0(int value);

    public native boolean oO0OO();

    public native String oO0Ooo();

    public native void oOOOo0Oo(String value);

    public native void oOOoo0OO(boolean value);

    public native int oo0ooOoo();

    public native void ooOo0000(String value);

    public native String ooOo0oo0();

    public native void ooooo000(String value);
}
