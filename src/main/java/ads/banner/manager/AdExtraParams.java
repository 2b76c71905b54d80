/*
 * Holds an optional String-to-String map of extra ad parameters, whose key checks and reads run in
 * native code.
 */
package ads.banner.manager;

import android.support.util.I6573;

import java.util.HashMap;

public class AdExtraParams {

    /**
     * Stays null when the no-argument constructor is used, so any read must allow for a missing
     * map.
     */
    private HashMap<String, String> params = null;

    static {
        I6573.classes3Init0(1548);
    }

    public AdExtraParams(){

    }
    /**
     * Keeps the caller's map itself, not a copy, so later changes the caller makes to it are seen
     * here.
     */
    public AdExtraParams(final HashMap<String, String> params){
        this.params = params;
    }
    public native String O000();
    public native boolean oO0OO(final String key);
    public native String oO0Ooo(final String key);

    public native String oo0ooOoo();

    public native String ooOo0oo0();


}
