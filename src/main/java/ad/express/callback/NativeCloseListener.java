/*
 * Handles the slot's native close callback by only logging a warning under the host tag, changing
 * no state.
 */
package ad.express.callback;

import com.host.HostApp;
import com.util.text.codec.StringDecoder;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;

public class NativeCloseListener implements AdRequest.CloseListener {
    @Override
    public void nativeClose() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 141));
    }
}
