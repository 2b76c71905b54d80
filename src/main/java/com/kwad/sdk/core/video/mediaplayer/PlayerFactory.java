/*
 * Builds a video player and reports its state. It picks a hardware player when the player is
 * available, the caller passes detailEnabled and the preference holds; otherwise it picks a basic
 * player. If building the player throws, it falls back to the basic player. It then folds these
 * inputs, a config-service flag and the player's own type into one state code. Static fields keep
 * the chosen type and the last reported state across calls.
 */
package com.kwad.sdk.core.video.mediaplayer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.guard.text.codec.TextDecoder;
import com.kwad.framework.flags.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportUtils;
import com.kwad.sdk.service.ExceptionGatherer;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.PlayerStateHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.guard.strings.codec.runtime.StringDecoder;

public final class PlayerFactory {
    private static AtomicBoolean playerPreferenceFlag;
    private static int playerType;
    private static boolean exceptionReported;
    /**
     * Starts at -1 so that the first resolved state is reported, unless the helper itself returns
     * -1.
     */
    private static int lastReportedState = -1;
    private static final AtomicBoolean reportedOnce = new AtomicBoolean(false);
    private static final AtomicBoolean forceEnabled = new AtomicBoolean(false);

    public static boolean isPlayerAvailable() {
        // True if the player was forced on or the framework debug flag is set.
        return forceEnabled.get() || FrameworkDebugFlags.debugEnabled;
    }

    public static int getPlayerType() {
        return playerType;
    }

    public static boolean isPlayerPreferred() {
        // The flag is created on first call with the value true; later calls read that same
        // instance.
        if (playerPreferenceFlag != null) {
            return playerPreferenceFlag.get();
        }
        playerPreferenceFlag = new AtomicBoolean(true);
        return playerPreferenceFlag.get();
    }

    public static MediaPlayer create(@NonNull Context context, boolean muted, boolean detailEnabled, boolean preloadDisabled, int preloadSize) {
        boolean forceSoftware = false;
        BaseMediaPlayer player;
        try {
            if (isPlayerAvailable() && detailEnabled && isPlayerPreferred()) {
                Logger2.i(StringDecoder.decodeString(new byte[]{}, 198), StringDecoder.decodeString(new byte[]{}, 28));
                HardwareMediaPlayer hw = new HardwareMediaPlayer(preloadSize);
                player = hw;
                // Type 2 marks the hardware player and type 1 the basic player; getPlayerType
                // returns the last value set here.
                playerType = 2;
                hw.setMuted(muted);
            } else {
                Logger2.i(TextDecoder.decodeText(new byte[]{}, 124), StringDecoder.decodeString(new byte[]{}, 145));
                player = new BasicMediaPlayer();
                playerType = 1;
            }
        } catch (Throwable throwable) {
            Logger2.e(TextDecoder.decodeText(new byte[]{}, 128), TextDecoder.decodeText(new byte[]{}, 196), throwable);
            // Only the first construction failure is passed to ExceptionGatherer; later failures
            // are just logged.
            if (!exceptionReported) {
                exceptionReported = true;
                ExceptionGatherer.gatherException(throwable);
            }
            player = new BasicMediaPlayer();
            playerType = 1;
            // Tells resolveState that the basic player came from a failure, not a normal choice.
            forceSoftware = true;
        }

        ConfigService svc = ServiceProvider.get(ConfigService.class);
        // A missing config service counts as the flag being off.
        boolean flagOn = svc != null && svc.isEnabled();
        boolean available = isPlayerAvailable();
        boolean preferred = isPlayerPreferred();

        int state = PlayerStateHelper.resolveState(available, flagOn, detailEnabled, preferred, forceSoftware, preloadDisabled, player.getMediaPlayerType());
        Logger2.debug(TextDecoder.decodeText(new byte[]{}, 40), new StringBuilder(TextDecoder.decodeText(new byte[]{}, 0)).append(Integer.toBinaryString(state)).toString());

        // Report only when the resolved state differs from the last one reported
        if (lastReportedState != state) {
            // Example: if three calls resolve to 5, 5 and 3, only 5 and 3 are reported.
            lastReportedState = state;
            reportPlayerState(state);
        }
        return player;
    }

    private static void reportPlayerState(int stateCode) {
        ReportAction action = new ReportAction(10212L);
        action.mediaPlayerStatus = stateCode;
        ReportUtils.report(action);
    }
}
