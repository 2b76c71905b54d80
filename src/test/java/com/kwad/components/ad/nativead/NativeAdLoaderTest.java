package com.kwad.components.ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.network.ErrorCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    @Test
    public void nativeRequestAnswersNoAdOnTheMainThread() {
        final int[] code = {0};
        NativeAdLoader.loadNativeAd(new KsScene(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onNativeAdLoad(List ads) {
                fail("no ad is served here");
            }

            @Override
            public void onError(int errorCode, String msg) {
                code[0] = errorCode;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCodes.NO_AD.errorCode, code[0]);
    }
}
