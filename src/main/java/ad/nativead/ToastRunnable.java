/*
 * Shows message as a short Toast when run, so it can be posted to a Handler; it must run on a
 * thread with a Looper, because Toast needs one.
 */
package ad.nativead;

import android.content.Context;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
