/*
 * Singleton holder with a private constructor. getInstance and both risk checks are native, and
 * the static instance field starts null.
 */
package ad.risk;

import android.support.util.I6573;

public class RiskControlManager {
    private static String TAG = "RiskControlManager";
    private static RiskControlManager instance;

    static {
        I6573.classes3Init0(1263);
    }

    private RiskControlManager() {}

    public static native RiskControlManager getInstance();

    public native boolean checkRisk();

    public native boolean isRisky();
}
