/*
 * Base controller that links a NativeVideoController view, a PlayerStatus player and the ad model,
 * and tracks playback position, surface readiness and a queue of deferred actions. Surface
 * callbacks set surfaceReady and hand the surface to the player. runWhenReady and tryStartPlay
 * either run work at once or queue it in pendingActions, which postPendingActions flushes on the
 * main thread once playback is not paused. The reporting methods fill PlayState builders, taking
 * play time from adjustPosition and computeSeekPosition, pass them to AdVideoReporter and record
 * each kind of report in playFlags, which reportStateFlags and reportEvent read later.
 * calcPlayTime is the only writer of validPlayTime here, so position results depend on whether it
 * has already succeeded.
 */
package com.bytedance.sdk.openadsdk.core.video.playback3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.textcodec.runtime.decode.StringDecoder;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bykv.vk.openvk.component.video.api.player.PlayerView;
import com.bykv.vk.openvk.component.video.api.renderview.SSRenderTextureView;
import com.bykv.vk.openvk.component.video.api.renderview.RenderView;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoPlayConfig;
import com.bykv.vk.openvk.component.video.api.view.MediaView;
import com.bykv.vk.openvk.component.video.api.PlayerStatus;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.WeakHandler;
import com.bytedance.sdk.openadsdk.core.config.PlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.adinfo.AdInfoUtils;
import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoListener;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.bytedance.sdk.openadsdk.adtype.AdTypeRules;
import com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView;
import com.bytedance.sdk.openadsdk.report.model.PlayState;
import com.bytedance.sdk.openadsdk.report.counter.AdVideoReporter;
import com.bytedance.sdk.openadsdk.report.counter.PlayFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import textcipher.runtime.core.bytes.decode.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractVideoController implements VideoPlayer, WeakHandler.MessageCallback, ProcessState.StateSource, NativeVideoListener {

    /**
     * Bound to the main looper with this object as its callback; handleMessage below is empty, so
     * messages sent here do nothing unless a subclass handles them.
     */
    public final WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), this);
    public long currentPosition = 0;
    public long lastPosition = 0;
    /**
     * Highest position passed to setPosition so far; it never moves backwards, even when
     * currentPosition does.
     */
    public long maxPosition = 0;
    public boolean volumeOn = true;
    public WeakReference<Context> contextRef;
    public PlayerStatus videoPlayer;
    public boolean looping = false;
    public boolean completed = false;
    public VideoLoader player;
    public boolean surfaceReady = false;
    public SurfaceTexture surfaceTexture;
    public android.view.SurfaceHolder surfaceHolder;
    public boolean useCachedOffset = false;
    public long seekPosition;
    public boolean preloadEnabled = false;
    public NativeVideoController videoView;
    public AdModel adModel;
    public ProgressListener progressListener;
    public PlayFlags playFlags = new PlayFlags();
    /**
     * Lets callers post or remove a resume as a single reusable Runnable; it only delegates to
     * resumePlayer.
     */
    public Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug(StringDecoder.decode(new byte[]{}, 115), StringCipher.decrypt(new byte[]{}, 186), surfaceReady);
            resumePlayer();
        }
    };
    /**
     * Volatile so that a flag set from another thread is seen by postPendingActions on the main
     * thread.
     */
    public volatile boolean paused = false;
    public boolean fullscreen = false;
    /**
     * Valid-play threshold in milliseconds, written only by calcPlayTime; zero means none has been
     * set.
     */
    private long validPlayTime;
    public List<Runnable> pendingActions;
    /**
     * Result of the last full computeSeekPosition run, reused by the 60-second duration-mode
     * shortcut.
     */
    private long cachedPosition;

    /**
     * The parameter receives the total duration, not a position: the current position is read from
     * getPosition. Without a valid play time the raw position is returned unchanged.
     */
    private long adjustPosition(long position) {
        long current = getPosition();
        if (hasValidPlayTime()) {
            long adjusted = computeSeekPosition(current, position);
            return adjusted;
        }
        return current;
    }

    private void runPendingActions() {

        // Iterates over a copy, so an action that queues another action does not change the list
        // being looped over. The clear afterwards also drops anything queued during the loop.
        List<Runnable> actions = new ArrayList<>(pendingActions);
        for (Runnable rs : actions) {
            rs.run();
        }
        pendingActions.clear();
    }

    private boolean usesTextureRenderView() {
        if (videoView != null) {
            RenderView view = videoView.getRenderView();
            // Texture-based render views get a SurfaceTexture; every other view, including when no
            // view is set, goes through a SurfaceHolder.
            return view instanceof SSRenderTextureView || view instanceof UpieVideoView;
        }
        return false;
    }

    public static void flushPendingActions(AbstractVideoController controller) {
        controller.runPendingActions();
    }

    public void reportPause(boolean fromUser) {
        PlayState.Builder builder = new PlayState.Builder();
        builder.setPause(true);
        builder.setFromUser(fromUser);
        // Attaches extras to the player known to AdVideoReporter for this view, not to the player
        // field.
        VideoLoader player = AdVideoReporter.getPlayer(videoView);
        if (player != null) {
            player.putReportExtra(StringCipher.decrypt(new byte[]{}, 19), getExtraMap());
        }
        reportVideoPlay(videoView, builder);
    }

    public long getValidPlayTime() {
        return validPlayTime;
    }

    public boolean tryStartPlay() {
        // && binds tighter than ||, so a ready surface counts only if the view needs one, while
        // either ad-type rule alone allows starting without one. On success it unpauses before
        // posting, because postPendingActions returns early while paused.
        if (videoView.requiresSurface() && surfaceReady || AdTypeChecker.canPlayWithoutSurface(adModel) || AdTypeRules.canPlayWithoutSurface(adModel)) {
            setPaused(false);
            postPendingActions();
            return true;
        }
        // On failure nothing is unpaused and the queued actions stay in place.
        reportError(StringDecoder.decode(new byte[]{}, 184));
        return false;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void updateSurface() {
        if (videoPlayer == null) return;
        if (usesTextureRenderView()) {
            // Reassigns only when the stored surface differs from the player's, which avoids
            // resetting an unchanged surface. A null stored surface leaves the player's surface as
            // it is.
            if (surfaceTexture != null && surfaceTexture != videoPlayer.getSurfaceTexture()) {
                videoPlayer.setSurfaceTexture(surfaceTexture);
            }
        } else {
            if (surfaceHolder != null && surfaceHolder != videoPlayer.getSurfaceHolder()) {
                videoPlayer.setSurfaceHolder(surfaceHolder);
            }
        }
    }

    public boolean hasValidPlayTime() {
        return validPlayTime > 0;
    }

    @Override
    public long getPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        return videoPlayer == null ? 0 : videoPlayer.getDuration();
    }

    public NativeVideoController getNativeVideoView() {
        return videoView;
    }

    public void resumePlayer() {
        // Posted at the front of the main queue so the resume runs before other messages already
        // waiting there.
        mainHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                if (videoPlayer != null) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, 110), StringCipher.decrypt(new byte[]{}, 93), surfaceReady);
                    videoPlayer.resume();
                }
            }
        });
    }

    public void postPendingActions() {
        Logger.debug(StringCipher.decrypt(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 56));

        // With nothing queued, or while paused, this returns without posting, and the actions wait
        // for a later call such as a surface callback or tryStartPlay.
        if (pendingActions != null && !pendingActions.isEmpty()) {
            if (paused) {
                return;
            }
            Logger.debug(StringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 249));
            // The flush is posted rather than run inline, so it always happens on the main thread
            // after the caller returns.
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    flushPendingActions(AbstractVideoController.this);
                }
            });
        }
    }

    @Override
    public PlayerStatus getVideoPlayer() {
        return videoPlayer;
    }

    public long calcPlayTime(VideoLoader player) {
        if (player == null) {
            return 0L;
        }
        VideoPlayConfig config = player.getPlayConfig();
        if (config == null) {
            return 0L;
        }
        // Reads the play status from adModel before the null check below.
        int status = adModel.getPlayStatus();
        AdModel model = adModel;
        if (model != null) {
            int type = AdInfoUtils.getSlotType(model);
            // The validity threshold is computed only when the status is 6, 8 or 9, the slot type
            // is 7 or 8 and auto play is not allowed; every other combination returns 0.
            if (isPlayStateReady(status)) {
                if (type == 7 || type == 8) {
                    boolean autoPlay = PlayConfig.isAutoPlayAllowed(adModel);
                    if (autoPlay) {
                        return 0L;
                    }
                } else {
                    return 0L;
                }
            } else {
                return 0L;
            }
        }
        double min = config.getValidPlaySeconds();
        // The threshold must lie within the video. For example, 3.5 valid seconds on a 15-second
        // video passes, and 20 does not.
        if (min >= 0.0D && min < config.getVideoDurationSeconds()) {
            long currentDuration = MediaEngineHolder.getEngine(player.getEngineType()).getCachedSize(player);

            int overTimeLimit = config.getOverTimeLimit();
            // A limit of zero or less turns the check off. Otherwise the engine's cached size for
            // this player must reach the limit.
            boolean overTime = overTimeLimit > 0 && currentDuration >= overTimeLimit;
            if (overTime) {
                // Seconds are converted to milliseconds, so 3.5 becomes 3500. Only this path
                // stores validPlayTime, and a failed call leaves the earlier value in place.
                long validTime = (long) (min * 1000);
                validPlayTime = validTime;
                return validTime;
            }
        }
        return 0L;
    }

    public void reportPlayEnd() {
        PlayState.Builder builder = new PlayState.Builder();
        long duration = getDuration();
        long playTime = adjustPosition(duration);
        builder.setPlayTime(playTime);
        builder.setDuration(duration);
        builder.setBufferDuration(getBufferDuration());
        VideoLoader player = AdVideoReporter.getPlayer(videoView);
        if (player != null) {
            player.putReportExtra(StringCipher.decrypt(new byte[]{}, 29), getExtraMap());
        }
        reportVideoEnd(getNativeVideoView(), builder);
    }

    public int getPlayType() {
        boolean autoPlay = PlayConfig.isAutoPlayAllowed(adModel);
        // Returns 3 when a valid play time exists or auto play is allowed, and 0 otherwise.
        int playType = autoPlay ? 3 : 0;
        boolean hasValidPlayTime = hasValidPlayTime();
        return hasValidPlayTime ? 3 : playType;
    }

    @Override
    public long getBufferDuration() {
        return getVideoPlayer() == null ? 0L : getVideoPlayer().getBufferDuration();
    }

    public boolean hasContext() {
        return contextRef != null && contextRef.get() != null;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    @Override
    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }


    @Override
    public ProcessState getState() {
        // Copies controller state into the snapshot: the current position goes into retryCount,
        // preload into visible and looping into ready.
        ProcessState state = new ProcessState();
        state.retryCount = currentPosition;
        state.visible = isPreloadEnabled();
        state.ready = isLooping();
        state.local = isLocal();
        return state;
    }

    @Override
    public void setPosition(long position) {
        currentPosition = position;
        // Keeps maxPosition as a running maximum. For example, positions 5000 then 3000 leave it
        // at 5000.
        if (maxPosition > position) {
        } else {
            maxPosition = position;
        }
    }

    public boolean isVolumeOn() {
        return volumeOn;
    }

    @Override
    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    @Override
    public PlayerView getVideoView() {
        return getNativeVideoView();
    }

    public void reportProgressUpdate() {
        PlayState.Builder builder = new PlayState.Builder();
        long duration = getDuration();
        long playTime = adjustPosition(duration);
        builder.setPlayTime(playTime);
        builder.setDuration(duration);
        builder.setBufferDuration(getBufferDuration());
        builder.setLastPlayPosition(getLastPlayPosition());
        VideoLoader player = AdVideoReporter.getPlayer(videoView);
        if (player != null) {
            player.putReportExtra(StringCipher.decrypt(new byte[]{}, 129), getExtraMap());
        }
        AdVideoReporter.reportVideoContinue(videoView, builder);
    }

    public void reportLoadStart() {
        if (player == null) return;
        playFlags.addFlag(1);
        player.putReportExtra(StringCipher.decrypt(new byte[]{}, 35), getExtraMap());
        AdVideoReporter.registerVideoPlayer(adModel, videoView, player, true);
    }

    public void setPlayerState(int state) {
        if (videoPlayer != null) {
            videoPlayer.setPlayerState(state);
        }
    }

    // Runs the action now when playback can start, otherwise queues it until the surface is ready.
    public void runWhenReady(Runnable action) {
        // A null action or a missing ad model makes the call do nothing; the action is neither run
        // nor queued.
        if (action != null && adModel != null) {
            boolean ready = videoView.requiresSurface() && surfaceReady;
            if (!ready && !AdTypeChecker.canPlayWithoutSurface(adModel) && !AdTypeRules.canPlayWithoutSurface(adModel)) {
                addPendingAction(action);
            } else {
                action.run();
            }
        }
    }

    public void addPendingAction(Runnable r) {
        // The queue is created lazily, so pendingActions stays null until the first deferred
        // action.
        if (pendingActions == null) {
            pendingActions = new ArrayList<Runnable>();
        }
        pendingActions.add(r);
    }

    @Override
    public void onSurfaceDestroyed(PlayerView view, SurfaceHolder holder) {
        // The holder is dropped and the player is told the surface is invalid, so later
        // updateSurface calls skip the holder path until a new one arrives.
        surfaceReady = false;
        surfaceHolder = null;
        if (videoPlayer != null) {
            videoPlayer.setSurfaceValid(false);
        }
    }

    @Override
    public void onSurfaceCreated(PlayerView view, SurfaceHolder surface) {
        surfaceReady = true;
        surfaceHolder = surface;
        // Without a player the holder is stored but the pending actions are not posted;
        // onSurfaceTextureCreated posts them in either case.
        if (videoPlayer == null) {
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.setSurfaceHolder(surface);
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, 207), StringCipher.decrypt(new byte[]{}, 1));
        postPendingActions();
    }

    @Override
    public void handleMessage(android.os.Message msg) {
    }

    @Override
    public void onSurfaceTextureDestroyed(PlayerView view, SurfaceTexture texture) {
        surfaceReady = false;
        Logger.debug(StringDecoder.decode(new byte[]{}, 250), StringDecoder.decode(new byte[]{}, 187));
        if (videoPlayer != null) {
            videoPlayer.setSurfaceValid(false);
        }
        surfaceTexture = null;
        // Pending actions are posted here even though surfaceReady is now false; any action
        // already queued still runs once unpaused.
        postPendingActions();
    }

    @Override
    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    @Override
    public void onSurfaceTextureCreated(PlayerView view, SurfaceTexture surface) {
        surfaceReady = true;
        surfaceTexture = surface;
        if (videoPlayer != null) {
            videoPlayer.setSurfaceTexture(surface);
            // Marks the surface valid only after the texture is set, so the player never sees a
            // valid flag without a surface.
            videoPlayer.setSurfaceValid(surfaceReady);
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 156));
        postPendingActions();
    }

    public boolean isPlayStateReady(int status) {
        if (status == 6 || status == 8 || status == 9) {
            return true;
        }
        return false;
    }

    /**
     * Returns null in this class, so every putReportExtra call here passes null unless a subclass
     * overrides it.
     */
    public Map<String, Object> getExtraMap() {
        return null;
    }

    @Override
    public boolean isVideoLoading() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    public void reportStateFlags(int cacheHitFlag) {
        JSONArray array;
        // Flag 1 is the one reportLoadStart adds. When muted, the cache flag is scaled by ten, so
        // 2 is reported as 20.
        if (playFlags.shouldReportFlag(1)) {
            int category = -900001;
            int adType = !volumeOn ? cacheHitFlag * 10 : cacheHitFlag;
            String label = StringCipher.decrypt(new byte[]{}, 109);
            reportEvent(category, adType, label, null);
        }
        array = new JSONArray();
        // The per-flag summary below is built only when flag 1 is not set.
        boolean reportError = playFlags.hasFlag(1);
        if (!reportError) {
            String adTypeName = AdInfoUtils.getAdTypeName(adModel);
            // Builds one entry for each of flags 4, 2, 8, 32, 64 and 128 and skips the null ones.
            // All entries share one label, since buildStateJson chooses its label from playFlags
            // and not from its flag argument.
            JSONObject obj = buildStateJson(4, adTypeName);
            if (obj != null) {
                array.put(obj);
            }
            JSONObject obj2 = buildStateJson(2, adTypeName);
            if (obj2 != null) {
                array.put(obj2);
            }
            JSONObject obj4 = buildStateJson(8, adTypeName);
            if (obj4 != null) {
                array.put(obj4);
            }
            JSONObject obj6 = buildStateJson(32, adTypeName);
            if (obj6 != null) {
                array.put(obj6);
            }
            JSONObject obj8 = buildStateJson(64, adTypeName);
            if (obj8 != null) {
                array.put(obj8);
            }
            JSONObject obj7 = buildStateJson(128, adTypeName);
            if (obj7 != null) {
                array.put(obj7);
            }
            int isPlayThisPage = -900002;
            int errorInfo = -701;
            String decodeString = StringCipher.decrypt(new byte[]{}, 199);
            // Both events in this method go through reportEvent, which sends a detail report only
            // while flag 256 is unset.
            reportEvent(isPlayThisPage, errorInfo, decodeString, array);
        }
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
        if (videoPlayer != null) {
            videoPlayer.setLooping(loop);
        }
    }

    public void reportVideoEnd(MediaView view, PlayState.Builder builder) {
        // Flag 8 marks that an end report was sent; buildStateJson ranks it second when choosing a
        // label.
        playFlags.addFlag(8);
        AdVideoReporter.reportVideoPlayback(getNativeVideoView(), builder);
    }

    public boolean isPlayable() {
        return true;
    }

    @Override
    public void setVolumeOn(boolean volumeOn) {
        this.volumeOn = volumeOn;
        if (videoView != null) {
            videoView.setVolumeOn(volumeOn);
        }
    }

    public long computeSeekPosition(long position, long totalDuration) {
        long validTime = getValidPlayTime();
        boolean allowImmediate = skipsValidTimeCheck();
        if (!allowImmediate) {
            // Unless the check is skipped, a position at or before the valid time, or zero, yields
            // 0. For example, with 2000 valid, a position of 2000 or 1500 gives 0.
            if (position == validTime) {
                return 0L;
            }
            if (position - validTime < 0L || position == 0L) {
                return 0L;
            }
        }

        if (adModel == null) {
            return position;
        }
        int checkDuration = adModel.getDurationMode();
        // In duration mode 2, durations over a minute are capped at 60000. For example, with a
        // total of 90000 and a cached 1000, a position of 40000 gives 39000, which is at least
        // 30000, so 1000 is returned.
        if (checkDuration == 2 && totalDuration > 60000L) {
            if (useCachedOffset && position - cachedPosition >= totalDuration - 60000L) {
                return cachedPosition;
            }
            totalDuration = 60000L;
        }

        // A positive difference is returned as it is: 5000 minus 2000 gives 3000. A negative one,
        // possible only when the check is skipped, wraps by the total: 1000 minus 2000 on 30000
        // gives 29000.
        long diff = position - validTime;
        long normalized = diff > 0 ? 0L : 1L;
        long delta = normalized * totalDuration;
        cachedPosition = diff + delta;
        long result = cachedPosition;
        return result;
    }

    public void reportError(String reason) {
        JSONObject obj = new JSONObject();
        // putOpt with a null reason adds no key, and JSON errors are ignored, so an error report
        // is still sent.
        try {
            obj.putOpt(StringCipher.decrypt(new byte[]{}, 87), reason);
        } catch (JSONException ignored) {
        }
        EventReporter reporter = EventReporter.getInstance();
        reporter.reportErrorDetail(StringCipher.decrypt(new byte[]{}, 24), obj, null);
    }

    public void reportExtra(Map<String, Object> extra) {
        PlayState.Builder builder = new PlayState.Builder();
        long duration = getDuration();
        long playTime = adjustPosition(duration);
        builder.setPlayTime(playTime);
        builder.setDuration(duration);
        builder.setBufferDuration(getBufferDuration());
        VideoLoader player = AdVideoReporter.getPlayer(videoView);
        if (player != null) {
            player.putReportExtra(StringCipher.decrypt(new byte[]{}, 96), getExtraMap());
        }
        if (extra != null) {
            builder.setExtra(extra);
        }
        reportVideoTrack(videoView, builder);
    }

    public void reportEvent(int category, int adCode, String label, JSONArray errorInfo) {
        // Without a context reference nothing is reported, and flag 256 stays unset.
        if (contextRef == null) return;
        PlayState.Builder builder = new PlayState.Builder();
        builder.setBufferDuration(getBufferDuration());
        long duration = getDuration();
        builder.setDuration(duration);
        long playTime = adjustPosition(duration);
        builder.setPlayTime(playTime);
        builder.setErrorCode(category);
        builder.setExtraCode(adCode);
        builder.setErrorInfo(errorInfo);
        // Flag 256 is checked and then added, so only the first call that gets this far sends the
        // details. The page value is 1 when no play report (flag 2) has been sent yet.
        if (!playFlags.hasFlag(256)) {
            playFlags.addFlag(256);
            int isPlayThisPage = !playFlags.hasFlag(2) ? 1 : 0;
            AdVideoReporter.reportVideoDetails(getNativeVideoView(), builder, label, isPlayThisPage, playFlags.hasFlag(128));
        }
    }

    public void reportVideoPlay(MediaView view, PlayState.Builder builder) {
        // Flag 2 records a play or pause report; reportEvent and reportVideoTrack use it to set
        // their page value.
        playFlags.addFlag(2);
        AdVideoReporter.reportVideoInteraction((VideoPlayer) view, builder);
    }

    @Override
    public boolean isBackgroundPlay() {
        return false;
    }

    private JSONObject buildStateJson(int flag, String adTypeName) {
        try {
            String label = null;
            // The label follows a fixed priority: 128, 8, 4, 2, 64, then 32. When none of these
            // flags is set, no label is chosen and null is returned.
            if (playFlags.hasFlag(128)) {
                label = StringDecoder.decode(new byte[]{}, 14);
            } else if (playFlags.hasFlag(8)) {
                label = StringDecoder.decode(new byte[]{}, 151);
            } else if (playFlags.hasFlag(4)) {
                label = StringDecoder.decode(new byte[]{}, 43);
            } else if (playFlags.hasFlag(2)) {
                label = StringCipher.decrypt(new byte[]{}, 52);
            } else if (playFlags.hasFlag(64)) {
                label = StringDecoder.decode(new byte[]{}, 140);
            } else if (playFlags.hasFlag(32)) {
                label = StringDecoder.decode(new byte[]{}, 102);
            }
            if (!TextUtils.isEmpty(label)) {
                JSONObject obj = new JSONObject();
                obj.putOpt(StringDecoder.decode(new byte[]{}, 51), adTypeName);
                obj.putOpt(StringDecoder.decode(new byte[]{}, 70), label);
                // Only this value depends on the flag argument.
                obj.putOpt(StringCipher.decrypt(new byte[]{}, 143), playFlags.getFlagValue(flag));
                return obj;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public void reportVideoTrack(MediaView view, PlayState.Builder builder) {
        // Flag 4 is added before the page value is read, but the value depends only on flag 2.
        playFlags.addFlag(4);
        int isPlayThisPage = !playFlags.hasFlag(2) ? 1 : 0;
        AdVideoReporter.reportVideoTimed(videoView, builder, isPlayThisPage);
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public interface ProgressListener {
        void onProgressChanged(long position, long duration);
    }
}
