/*
 * Receives the shake view's dismiss callback and only logs a warning under the host tag, changing
 * no state.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.host.HostApp;

import app.common.text.codec.impl.TextDecoder;
import app.core.media.jni.Logger2;

public class ShakeViewListener implements NativeResponse.AdShakeViewListener{
    @Override
    public void onDismiss() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 221));
    }
}
