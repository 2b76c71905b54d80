/*
 * Holds four private fields: a title and a note, which starts empty, plus two ints. Eight native
 * methods act on the object: four take a string or int and return nothing, and four return one.
 */
package app.model.info;

import android.support.util.I6573;

public final class AppInfo {
    private String title;
    private int count;
    private int level;
    private String note = "";

    static {
        I6573.classes3Init0(709);
    }

    public final native String O000();

    public final native void o0o0OO0(String s);

    public final native void oO0OO(int i);

    public final native int oO0Ooo();

    public final native int oo0ooOoo();

    public final native void ooOo0000(int i);

    public final native String ooOo0oo0();

    public final native void ooooo000(String s);
}
