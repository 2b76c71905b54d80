/*
 * Initialises the ad SDK once a string result arrives, using the stored app id and the received
 * value as the WX app id. The configuration is built and init is called inside a runnable posted
 * with a one-second delay, and InitListener logs the outcome.
 */
package ad.express.callback;

import com.strings.codec.util.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.app.AppConstants;

import ads.banner.manager.AdManager2;
import ad.listener.StringListener;
import app.core.media.jni.HandlerUtils;
import app.core.media.jni.Logger2;
import ad.text.codec.impl.cipher.TextDecoder;

public class SdkInitializer implements StringListener {

    public final String appId;

    public SdkInitializer(String appId) {
        this.appId = appId;
    }

    @Override
    public void onResult(String wxAppid) {

        // The application is read from AdManager2 when the runnable runs, not when onResult is
        // called.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                BDAdConfig adConfig = new BDAdConfig.Builder()
                        .putExtraParam(StringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 18))
                        .putExtraParam(StringDecoder.decodeString(new byte[]{}, 188), StringDecoder.decodeString(new byte[]{}, 118))
                        .setAppsid(appId)
                        .setWXAppid(wxAppid)
                        .setDialogParams(new BDDialogParams.Builder().setDlDialogType(0).setDlDialogAnimStyle(3).build())
                        .setBDAdInitListener(new InitListener())
                        .build(AdManager2.getInstance4().getApplication());
                Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 171) + wxAppid);
                // init runs only after the config is fully built, and the InitListener set above
                // receives its fail or success.
                adConfig.init();
            }
        };
        // Each onResult call posts its own runnable, so every result that arrives starts another
        // initialisation.
        HandlerUtils.postDelayed(runnable, 1000L);
    }
}
