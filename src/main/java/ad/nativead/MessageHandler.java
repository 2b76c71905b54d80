/*
 * Handler subclass that adds no behaviour: every message goes to the base Handler's handling.
 */
package ad.nativead;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class MessageHandler extends Handler {
    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
    }
}
