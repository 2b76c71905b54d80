/*
 * Tracks a reward made up of a play task, an install task and an extra task, and works out the
 * group's completion from them. Each complete method marks its task and then calls refreshState,
 * which sets the container's own mark only when all three tasks are done. checkAppInstalled checks
 * the device for the ad's package and either completes the install task or marks it incomplete.
 * isCompleted checks only the install and extra tasks, while getTasks and getIncompleteCount cover
 * the play and extra tasks. toJson writes all three tasks, but parseJson restores only the play
 * and extra tasks.
 */
package com.kwad.components.ad.reward.task2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.config.RewardConfig2;
import com.kwad.components.ad.reward.task.AbstractTask;
import com.kwad.components.ad.reward.task.RewardTask;
import com.kwad.components.ad.reward.task.TaskContainer;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.PackageUtils;
import com.stringcodec.runtime.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import textcipher.runtime.codec.strings.decode.StringDecrypter;

public final class RewardTaskGroup extends TaskContainer {
    private PlayTask playTask = new PlayTask();
    private InstallTask installTask = new InstallTask();
    /**
     * The reward duration is read once, when the group is created, and built into the extra task's
     * title and description.
     */
    private final ExtraTask extraTask = new ExtraTask(RewardConfig2.getRewardDuration());

    /**
     * Calling this again after an uninstall reverts the install task to incomplete.
     */
    public static void checkAppInstalled(RewardTaskGroup rewardTaskGroup, Context context, AdTemplate adTemplate) {
        if (PackageUtils.isAppInstalled(context, AdInfoUtils.getAppPackageName(AdTemplateHelper2.getAdInfo(adTemplate)))) {
            rewardTaskGroup.completeInstall();
        } else {
            rewardTaskGroup.onNotInstalled();
        }
    }

    /**
     * Clears the install task even if it was completed earlier, then recomputes the group mark.
     */
    private void onNotInstalled() {
        Logger2.d(StringDecrypter.decrypt(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 3));
        installTask.markIncomplete();
        refreshState();
    }

    // The group counts as completed only when all three tasks are done.
    private void refreshState() {
        if (playTask.isCompleted() && installTask.isCompleted() && extraTask.isCompleted()) {
            markCompleted();
        } else {
            markIncomplete();
        }
    }

    @Override
    public final boolean isCompleted() {
        // Reads the install and extra tasks directly, ignoring the play task and the mark set by
        // refreshState.
        return installTask.isCompleted() && extraTask.isCompleted();
    }

    @Override
    public final List<RewardTask> getTasks() {
        // Builds a new list on every call, and the install task is not in it.
        List<RewardTask> arrayList = new ArrayList<>();
        arrayList.add(playTask);
        arrayList.add(extraTask);
        return arrayList;
    }

    @Override
    public final int getIncompleteCount() {
        // Counts over getTasks, so the result is between 0 and 2. For example, a finished play
        // task with an unfinished extra task gives 1.
        int i = 0;
        for (RewardTask rewardTask : getTasks()) {
            if (!rewardTask.isCompleted()) {
                i++;
            }
        }
        return i;
    }

    public final void completePlay() {
        Logger2.d(StringDecrypter.decrypt(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 171));
        playTask.markCompleted();
        refreshState();
    }

    public final boolean isPlayCompleted() {
        return playTask.isCompleted();
    }

    public final void completeInstall() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 172), StringDecrypter.decrypt(new byte[]{}, 243));
        installTask.markCompleted();
        refreshState();
    }

    public final void completeExtra() {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 197), StringDecrypter.decrypt(new byte[]{}, 96));
        extraTask.markCompleted();
        refreshState();
    }

    public final boolean isInstallCompleted() {
        Logger2.d(StringDecrypter.decrypt(new byte[]{}, 81), StringDecrypter.decrypt(new byte[]{}, 25));
        return installTask.isCompleted();
    }

    @Override
    public final void parseJson(@Nullable JSONObject jSONObject) {
        // A null argument throws inside the try and is caught, so nothing is restored. If the play
        // task throws, the extra task is not parsed.
        try {
            this.playTask.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 76)));
            this.extraTask.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 246)));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        // Each task is written under its own key.
        JsonUtils.putJsonable(jSONObject, StringDecoder.decodeString(new byte[]{}, 157), this.playTask);
        JsonUtils.putJsonable(jSONObject, StringDecoder.decodeString(new byte[]{}, 61), this.installTask);
        JsonUtils.putJsonable(jSONObject, StringDecoder.decodeString(new byte[]{}, 196), this.extraTask);
        return jSONObject;
    }

    public static final class ExtraTask extends AbstractTask {
        /**
         * i is turned into a String first, so both formats receive a String argument.
         */
        public ExtraTask(int i) {
            this.title = String.format(StringDecrypter.decrypt(new byte[]{}, 113), new StringBuilder().append(i).toString());
            this.description = String.format(StringDecrypter.decrypt(new byte[]{}, 54), new StringBuilder().append(i).toString());
        }
    }

    public static final class InstallTask extends AbstractTask {
        /**
         * Only the title is set; the description keeps AbstractTask's default.
         */
        public InstallTask() {
            this.title = StringDecoder.decodeString(new byte[]{}, 100);
        }
    }

    public static final class PlayTask extends AbstractTask {
        public PlayTask() {
            this.title = StringDecrypter.decrypt(new byte[]{}, 91);
            this.description = StringDecoder.decodeString(new byte[]{}, 27);
        }
    }
}
