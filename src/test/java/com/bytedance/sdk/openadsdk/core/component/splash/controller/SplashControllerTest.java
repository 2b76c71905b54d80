/*
 * Tests how SplashController reports through its callback for the stage passed to loadStage. Stage
 * 0 reports one NO_AD failure, stage 3 holds back while the cache has not answered, stage 2
 * reports once when both network and cache have no ad, and a controller with no callback loads
 * nothing. The callback collects results into two lists, one per outcome, that each test checks
 * right after loadStage returns.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashControllerTest {
    /**
     * The lists are instance fields, so JUnit's fresh instance per test gives each test empty
     * lists.
     */
    private final List<SplashLoadResult> failures = new ArrayList<>();
    private final List<SplashAdResult> ads = new ArrayList<>();
    private final Callback2<SplashAdResult, SplashLoadResult> callback = new Callback2<SplashAdResult, SplashLoadResult>() {
        @Override public void onSuccess(SplashAdResult result) { ads.add(result); }
        @Override public void onFailure(SplashLoadResult result) { failures.add(result); }
    };

    @Before
    public void setUp() {
        // Runs before every test, so each controller is built after the SDK context holds the
        // application.
        SdkContext.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void networkStageAnswersNoAdThroughTheCallersCallback() {
        new SplashController(new SplashRequest(), callback, SplashAdLoader.create()).loadStage(0);
        assertTrue(ads.isEmpty());
        assertEquals(1, failures.size());
        assertEquals(TTAdNative.NO_AD, failures.get(0).getStatus());
        assertEquals(TTAdNative.NO_AD_MESSAGE, failures.get(0).getMessage());
    }

    @Test
    public void raceStageWaitsForTheCacheBeforeReportingTheNetworkFailure() {
        SplashController controller = new SplashController(new SplashRequest(), callback, SplashAdLoader.create());
        controller.loadStage(3);
        // the network said "no ad", but the cache has not answered: nothing is reported yet
        assertTrue(controller.sawMaterial);
        assertTrue(failures.isEmpty() && ads.isEmpty());
    }

    @Test
    public void parallelStageReportsOneOutcomeWhenNetworkAndCacheBothAnswer() {
        SplashRequest request = new SplashRequest() {
            @Override public String getSlotId() { return "887654321"; }
        };
        new SplashController(request, callback, SplashAdLoader.create()).loadStage(2);
        // the network said "no ad" and the cache found none: one request, one report
        assertTrue(ads.isEmpty());
        assertEquals(1, failures.size());
    }

    @Test
    public void controllerWithoutCallbackLoadsNothing() {
        SplashController controller = new SplashController(new SplashRequest(), null, SplashAdLoader.create());
        controller.loadStage(0);
        controller.loadStage(3);
        // Both flags false after two stages shows a null callback stops loading before any
        // material is seen or a response is recorded.
        assertTrue(!controller.sawMaterial && !controller.responded);
    }
}
