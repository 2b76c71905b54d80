/*
 * Receives playback events from a native video view, namely completion, pause, rendering start,
 * resume and error, and only logs each as a warning under the host tag; none of them changes
 * playback or any slot state.
 */
package ad.express.callback;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.host.HostApp;
import com.util.text.codec.StringDecoder;

import app.common.text.codec.impl.TextDecoder;
import app.core.media.jni.Logger2;

public class VideoListener implements INativeVideoListener {
    @Override
    public void onCompletion() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 50));
    }

    @Override
    public void onPause() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 187));
    }

    @Override
    public void onRenderingStart() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 162));
    }

    @Override
    public void onResume() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 37));
    }

    @Override
    public void onError() {
        // Errors are logged at the same level as other events and are not reported to any ad slot.
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 28));

    }
}
