/*
 * Logs the outcome of the ad SDK's initialisation, writing one fixed tag and message pair on
 * failure and another on success, and changes no state.
 */
package ad.express.callback;

import com.strings.codec.util.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;

import app.core.media.jni.Logger2;
import ad.text.codec.impl.cipher.TextDecoder;

public class InitListener implements BDAdConfig.BDAdInitListener {
    @Override
    public void fail() {
        Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 112));
    }

    @Override
    public void success() {
        Logger2.logMessage(TextDecoder.decode(new byte[]{}, 3), TextDecoder.decode(new byte[]{}, 128));
    }
}
