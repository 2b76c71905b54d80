/*
 * Checks that RewardVerifyManager.notifyRewardVerify reaches a TailFramePresenter only while it is
 * bound. The test builds a root holding a tail frame view whose loadTailFrame only counts calls
 * and a DetailVideoView, gives the presenter a caller context and a template with one AdInfo, and
 * creates it. A bind followed by an unbind must leave a notify with no effect; a later bind must
 * turn one notify into exactly one load.
 */
package com.kwad.components.ad.reward;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.components.ad.reward.presenter.tailframe.TailFramePresenter;
import com.kwad.components.ad.reward.widget.tailframe.TailFrameView;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVerifyManagerTest {
    @Test
    public void aVerifiedRewardLoadsTheTailFrameOfABoundPresenterOnly() {
        Context context = RuntimeEnvironment.getApplication();
        int[] loads = {0};
        TailFrameView tailFrame = new TailFrameView(context) {
            @Override
            public void loadTailFrame(Context c, boolean portrait, boolean verticalMaterial) {
                loads[0]++;
            }
        };
        // Both views get the SDK's own resource ids, so lookups by those ids under root find them.
        tailFrame.setId(R.id.ksad_video_tail_frame);
        DetailVideoView video = new DetailVideoView(context);
        video.setId(R.id.ksad_video_player);
        FrameLayout root = new FrameLayout(context);
        root.addView(tailFrame);
        root.addView(video);
        TailFramePresenter presenter = new TailFramePresenter();
        presenter.rootView = root;
        presenter.mCallerContext = new RewardActionHandler();
        AdInfo ad = new AdInfo();
        ad.adMaterialInfo = new AdInfo.AdMaterialInfo();
        ad.adMaterialInfo.materialFeatureList = new ArrayList<>();
        presenter.mAdTemplate = new AdTemplate();
        presenter.mAdTemplate.adInfoList = Collections.singletonList(ad);
        presenter.onCreate();

        presenter.onBind();
        // Unbinding right after binding must undo the registration, or the following notify would
        // count a load.
        presenter.onUnbind();
        RewardVerifyManager.getInstance().notifyRewardVerify();
        assertEquals(0, loads[0]);

        presenter.onBind();
        RewardVerifyManager.getInstance().notifyRewardVerify();
        assertEquals(1, loads[0]);
        // RewardVerifyManager is reached through getInstance, so the presenter is unbound at the
        // end to keep it from staying registered for later tests.
        presenter.onUnbind();
    }
}
