/*
 * Receives the ad SDK's initialization result and only writes a log entry for the failure and the
 * success case, without touching any ad state.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.shield.strings.codec.StringDecoder;

import app.core.media.jni.Logger2;
import ad.support.codec.text.impl.TextDecoder;

public class AdInitListener implements BDAdConfig.BDAdInitListener {

    @Override
    public void fail() {
        Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 239),
                StringDecoder.decodeString(new byte[]{}, 240));
    }

    @Override
    public void success() {
        Logger2.logMessage(TextDecoder.decode(new byte[]{}, 172),
                StringDecoder.decodeString(new byte[]{}, 57));
    }
}
