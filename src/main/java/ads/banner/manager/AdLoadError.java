/*
 * Records why an ad failed to load. Type, id, code and message are public fields set by the
 * constructor. Stage, detail, tag and retry count are private and never assigned in Java, and the
 * accessors are native.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class AdLoadError {
    public String adType;
    public String adId;
    public String errorCode;
    public String errorMessage;
    /**
     * These four private fields are never assigned in Java, so they start as null strings and a
     * retry count of 0.
     */
    private String stage;
    private String detail;
    private String tag;
    private int retryCount;

    static {
        I6573.classes3Init0(1897);
    }

    /**
     * Stores the four arguments as given, with no null or empty checks.
     */
    public AdLoadError(String adType, String adId, String errorCode, String errorMessage) {
        this.adType = adType;
        this.adId = adId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public native String O000();

    public native void ooOo0000(String action, String detail, String stage, int retryCount);

    public native String oO0OO();

    public native String oO0Ooo();

    public native String oo0ooOoo();

    public native String ooOo0oo0();

    public native String ooooo000();


}
