/*
 * Runnable bound to one BaseAdLayout kept in a final field, so its native run() acts on that
 * layout whenever the Runnable is executed.
 */
package ad.view.nativead;

import android.support.util.I6573;

public class CoordinatesUpdater implements Runnable {
    public final BaseAdLayout baseAdLayout;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(777);
    }

    public CoordinatesUpdater(BaseAdLayout baseAdLayout) {
        this.baseAdLayout = baseAdLayout;
    }

    @Override
    public native void run();
}
