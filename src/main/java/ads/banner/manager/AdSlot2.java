/*
 * Represents one ad placement. It holds the placement's slot id, margins, gravity, current
 * AdRequest, listener, index and four state flags; the loading, display and reporting operations
 * are all declared native. Both constructors are private, so the static oo0ooOoo(String) is the
 * public method that returns a slot. Building a slot with an id also registers it with the
 * RewardVideoManager singleton. Results go back to callers through the nested AdSlotListener.
 */
package ads.banner.manager;

import android.support.util.I6573;

import com.article.sdk.base.ArticleBase;

public class AdSlot2 {
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int gravity;
    /**
     * Public and set to the empty string rather than null, so a slot made by the no-argument
     * constructor still has a non-null id.
     */
    public String slotId = "";
    private AdRequest request = null;
    private AdSlotListener listener = null;
    /**
     * Starts at -1 rather than 0, so index 0 cannot be mistaken for the starting value.
     */
    private int index = -1;
    /**
     * The four flags below all start false, so a new slot counts as not shown, not loaded, not
     * closeable and not locked.
     */
    private boolean shown = false;
    private boolean loaded = false;
    private boolean closeable = false;
    private boolean locked = false;

    static {
        // Runs once when the class is initialized, so it runs before any constructor or method of
        // this class.
        I6573.classes3Init0(470);
    }

    /**
     * Produces a slot that keeps the empty slotId and is never registered with RewardVideoManager.
     */
    private AdSlot2() {
    }

    private AdSlot2(String slotId) {
        this.slotId = slotId;
        // Registration happens inside the constructor, after slotId is assigned, so the manager
        // receives a slot whose id is already set even though construction has not finished.
        RewardVideoManager.getInstance().addRender(this);
    }

    public static native AdSlot2 oo0ooOoo(String slotId);

    public native void O000();

    public native void o000Oooo();

    /**
     * Takes gravity first and then margins in left, top, right, bottom order; oOO0oO takes the
     * same four margins without gravity.
     */
    public native void o0O00O0O(int gravity, int left, int top, int right, int bottom);

    public native void o0O0O0o0(AdLoadError error);

    public native void o0o00();

    public native String o0o0OO0();

    public native ArticleBase oO0OO();

    public native boolean oO0Ooo();

    public native void oO0o0OOO(AdActivityHandler handler);

    public native void oO0o0o0o(AdRequest request);

    public native void oO0oo00o(AdSlotListener listener);

    public native void oO0oo0O(AdRequest request);

    public native void oOO0oO(int left, int top, int right, int bottom);

    public native void oOOOO00o();

    public native boolean oOOOo0Oo();

    public native int oOOoo0OO();

    public native void oOoOO0OO(AgentCallback callback);

    public native void oOooOOOO();

    public native void oOoooOO0();

    public native void oo000ooO(AdLoadError error);

    public native void ooOO0Oo();

    public native String ooOo0000();

    public native void ooOo0oo0();

    public native void oooO0000(String name, AdActivityHandler handler);

    public native void oooo0O0(AdRequest request);

    public native AdRequest ooooo000();

    /**
     * Callbacks a slot reports to. onAdFailed and onAdError receive an AdLoadError,
     * onVisibilityChanged receives the new visibility, and the other six take no arguments.
     */
    public interface AdSlotListener {
        void onAdFailed(AdLoadError error);

        void onAdOpened();

        void onAdError(AdLoadError error);

        void onClose();

        void onLoaded();

        void onShow();

        void onAdCompleted();

        void onAdDismissed();

        void onVisibilityChanged(boolean visible);
    }
}
