/*
 * Checks RewardTaskGroup's step bookkeeping and its install check. Completion needs install and
 * extra but not play. getIncompleteCount counts only play and extra, going from 2 to 1 to 0.
 * checkAppInstalled marks install done once the package manager knows the package of the
 * template's first ad.
 */
package com.kwad.components.ad.reward.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardTaskGroupTest {
    @Test
    public void groupCompletesWhenInstallAndExtraAreDoneAndCountsTheOpenSteps() {
        RewardTaskGroup group = new RewardTaskGroup();
        assertFalse(group.isCompleted());
        // Install is not counted: with all three steps open, the count is 2.
        assertEquals("play and extra are open", 2, group.getIncompleteCount());

        group.completeInstall();
        assertTrue(group.isInstallCompleted());
        assertFalse("the extra step is still open", group.isCompleted());

        group.completeExtra();
        assertTrue(group.isCompleted());
        assertEquals("only play is open", 1, group.getIncompleteCount());
        // The group counts as completed even though play is still open.
        assertFalse(group.isPlayCompleted());

        group.completePlay();
        assertEquals(0, group.getIncompleteCount());
    }

    @Test
    public void installStepIsDoneOnceTheAdsAppIsInstalled() {
        AdInfo info = new AdInfo();
        info.adBaseInfo = new AdInfo.AdBaseInfo();
        info.adBaseInfo.appPackageName = "com.example.game";
        AdTemplate template = new AdTemplate();
        template.adInfoList = new ArrayList<>();
        template.adInfoList.add(info);
        Context context = RuntimeEnvironment.getApplication();
        RewardTaskGroup group = new RewardTaskGroup();

        // Robolectric's package manager does not know the package yet, so the install step stays
        // open.
        RewardTaskGroup.checkAppInstalled(group, context, template);
        assertFalse(group.isInstallCompleted());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        // Registering the package with the shadow package manager lets the next lookup by this
        // name succeed.
        shadowOf(context.getPackageManager()).installPackage(installed);
        RewardTaskGroup.checkAppInstalled(group, context, template);
        assertTrue(group.isInstallCompleted());
    }
}
