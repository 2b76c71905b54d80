/*
 * Reports lost bids back to ad SDK objects kept in a SparseArray keyed by request key.
 * handleBiddingFailure looks up the stored ad for a request. For a bidding request it reads the
 * ad's eCPM level, converts it through NativeRegistry.readLevel, and passes that ad type's
 * biddingFail a map from buildAdParams with success set to false. The entry is then removed
 * whether or not the request was a bidding one.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.encoded.text.util.StringDecoder;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.mainapp.AppConfig;

import java.util.LinkedHashMap;
import java.util.Random;

import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.jni.Logger2;
import app.text.codec.impl.internal.StringCipher;

public class BiddingHelper {

    /**
     * A null request returns before any lookup or removal, so adSuccess is left unchanged.
     */
    public void handleBiddingFailure(SparseArray adSuccess, AdRequest request) {
        if (request == null)
            return;
        // The SparseArray is raw, so the value comes back as Object and is dispatched by
        // instanceof below, with one branch per SDK ad type.
        Object ad = adSuccess.get(request.getRequestKey());
        Logger2.logWarn(AppConfig.TAG,  request.describe() + StringDecoder.decode(new byte[]{}, 249) + ad.getClass().getSimpleName());
        if (request.isBidding()) {
            if (ad instanceof SplashAd) {
                SplashAd splashAd = (SplashAd) ad;
                // getECPMLevel returns a string, and Integer.parseInt throws NumberFormatException
                // unless it is a plain integer. In that case the removal at the end of the method
                // is not reached.
                int ecpmPrice = Integer.parseInt(splashAd.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                // Each branch passes its own module string, which buildAdParams matches to pick
                // the module code. The second argument to biddingFail is always null here.
                splashAd.biddingFail(buildAdParams(StringDecoder.decode(new byte[]{}, 223), false, level), null);
            } else if (ad instanceof RewardVideoAd) {
                RewardVideoAd rewardVideoAd = (RewardVideoAd) ad;
                int ecpmPrice = Integer.parseInt(rewardVideoAd.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                rewardVideoAd.biddingFail(buildAdParams(
                        StringCipher.decode(new byte[]{}, 37), false, level), null);
            } else if (ad instanceof NativeResponse) {
                NativeResponse nativeResponse = (NativeResponse) ad;
                int ecpmPrice = Integer.parseInt(nativeResponse.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                nativeResponse.biddingFail(buildAdParams(
                        StringDecoder.decode(new byte[]{}, 107), false, level), null);
            } else if (ad instanceof ExpressInterstitialAd) {
                ExpressInterstitialAd interstitialAd = (ExpressInterstitialAd) ad;
                int ecpmPrice = Integer.parseInt(interstitialAd.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                interstitialAd.biddingFail(buildAdParams(
                        StringDecoder.decode(new byte[]{}, 35), false, level), null);
            } else if (ad instanceof FullScreenVideoAd) {
                FullScreenVideoAd fullScreenVideoAd = (FullScreenVideoAd) ad;
                int ecpmPrice = Integer.parseInt(fullScreenVideoAd.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                fullScreenVideoAd.biddingFail(buildAdParams(
                        StringDecoder.decode(new byte[]{}, 94), false, level), null);
            } else if (ad instanceof ExpressResponse) {
                ExpressResponse expressResponse = (ExpressResponse) ad;
                int ecpmPrice = Integer.parseInt(expressResponse.getECPMLevel());
                int level = NativeRegistry.readLevel(ecpmPrice);
                expressResponse.biddingFail(buildAdParams(
                        StringCipher.decode(new byte[]{}, 252), false, level), null);
            } else {
                // Ad types without a branch are only logged, and no bid result is sent for them.
                Logger2.logMessage(AppConfig.TAG, StringCipher.decode(new byte[]{}, 71) + ad.getClass().getSimpleName());
            }
        }
        // Runs for bidding and non-bidding requests alike, so handled ads do not stay in the
        // SparseArray.
        adSuccess.remove(request.getRequestKey());
    }

    // Builds the bidding result parameters; extra entries are added when the bid was lost.
    public static LinkedHashMap<String, Object> buildAdParams(String module, boolean success, int level) {

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Seconds since the epoch, truncated by integer division: for example, 1,234,567 ms
        // becomes 1,234.
        long timestamp = (System.currentTimeMillis() / 1000);
        map.put(StringCipher.decode(new byte[]{}, 68), timestamp);
        map.put(StringCipher.decode(new byte[]{}, 96), 3);
        // nextInt(3) yields 0 to 2, so the stored value is 1, 2 or 3, drawn anew on each call.
        map.put(StringCipher.decode(new byte[]{}, 111), (new Random().nextInt(3)) + 1);
        // The default is 2. One module string maps to 6 and two others map to 4. The checks call
        // module.equals, so module must not be null.
        int moduleCode = 2;
        if (module.equals(StringCipher.decode(new byte[]{}, 14))) {
            moduleCode = 6;
        } else if (module.equals(StringDecoder.decode(new byte[]{}, 172))
                || module.equals(StringDecoder.decode(new byte[]{}, 164))) {
            moduleCode = 4;
        }
        map.put(StringCipher.decode(new byte[]{}, 95), moduleCode);
        map.put(StringDecoder.decode(new byte[]{}, 241), level);
        // On success the map holds five entries. A loss adds three more, giving eight, kept in
        // insertion order by LinkedHashMap.
        if (success) {
            return map;
        }
        map.put(StringCipher.decode(new byte[]{}, 247), StringCipher.decode(new byte[]{}, 173));
        map.put(StringCipher.decode(new byte[]{}, 204), 1);
        map.put(StringCipher.decode(new byte[]{}, 157), 2);
        return map;
    }

}
