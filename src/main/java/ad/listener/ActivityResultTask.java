/*
 * Packages an activity request code and result code into a Runnable, so an activity result can be
 * handled later by its natively implemented run.
 */
package ad.listener;

import android.support.util.I6573;

public class ActivityResultTask implements Runnable {

    static {
        I6573.classes4Init0(45);
    }

    public final int requestCode;
    public final int resultCode;

    public ActivityResultTask(SocialManager agent, int requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public native void run();

}
