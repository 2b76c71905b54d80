/*
 * Checks that SplashCardAdapter forwards bridged calls, whose method id sits under -99999987, to
 * the SplashCardListener. 112102 reaches click, 112103 reaches close and 121201 reaches
 * ready-to-show with a non-null ad. An unknown id such as 999 reaches nothing.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashCardAdapterTest {
    @Test
    public void bridgedCallsReachTheCardListenerByMethodId() {
        List<String> calls = new ArrayList<>();
        List<CSJSplashAd> ready = new ArrayList<>();
        SplashCardAdapter adapter = new SplashCardAdapter(new CSJSplashAd.SplashCardListener() {
            @Override public void onSplashCardReadyToShow(CSJSplashAd ad) { ready.add(ad); }
            @Override public void onSplashCardClick() { calls.add("click"); }
            @Override public void onSplashCardClose() { calls.add("close"); }
        });
        adapter.apply(call(112102));
        adapter.apply(call(112103));
        adapter.apply(call(999));
        adapter.apply(call(121201));
        assertEquals(List.of("click", "close"), calls);
        assertEquals(1, ready.size());
        assertNotNull(ready.get(0));
    }

    /**
     * Builds a call that carries only the method id and no arguments. Even ready-to-show gets its
     * ad without any value being passed in.
     */
    private static SparseArray<Object> call(int methodId) {
        SparseArray<Object> values = new SparseArray<>();
        values.put(-99999987, methodId);
        return values;
    }
}
