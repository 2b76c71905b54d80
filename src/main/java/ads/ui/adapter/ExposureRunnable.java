/*
 * A Runnable that carries a view registrar, one view and a list of views. run() is native, so the
 * work it does with these three references happens outside Java.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;

import java.util.List;

public class ExposureRunnable implements Runnable {
    public final ViewRegisterListener listener;
    public final View view;
    public final List views;

    static {
        I6573.classes3Init0(772);
    }

    @Override // java.lang.Runnable
    public native void run();

    public ExposureRunnable(ViewRegisterListener listener, View view, List views) {
        this.listener = listener;
        this.view = view;
        this.views = views;
    }
}
