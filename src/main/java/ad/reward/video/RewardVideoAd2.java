/*
 * Loads one native ad for a placement through NativeAdLoader and, if its render type is "video",
 * shows it as a full-screen rewarded video. loadAd must finish successfully before showAd, because
 * showAd reads adData, which only the load callback sets. showAd inflates a custom layout, puts
 * the ad's media view inside it, stores the layout in AdCache and starts VigameApiActivity. The
 * video listener installed during loading uses the view fields that showAd fills in to drive the
 * countdown, the close button and the caller's AdListener. ScreenReceiver pauses and resumes
 * playback on screen broadcasts. Closing the ad nulls the shared view fields, which is why the
 * callbacks check them for null.
 */
package ad.reward.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lemondate.android.R;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.VigameApiActivity;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;

import java.util.List;

import app.ad.api.common.AdCache;
import adsdk.ad.core.base.ImageLoader;
import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import app.binding.mapper.logging.LogManager;
import app.core.media.jni.TaskRunner;

/**
 * 激励视频广告：加载、展示，并在锁屏/解锁时暂停或恢复播放
 */
public class RewardVideoAd2 {
    public NativeAd adData;

    /**
     * Assumes loadAd has already set adData; calling this first throws a NullPointerException on
     * the next line.
     */
    public void showAd(AdListener adListener) {
        //调用媒体sdk方法，进行配置初始化
        adData.getMediaView().prepare();
        // Stored in the field so the video callbacks registered in loadAd, which only see fields,
        // can reach the caller.
        this.listener = adListener;
        //初始化布局
        rootView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.d2v, null);
        container = (FrameLayout) rootView.findViewById(R.id.zn4);
        countDownView = (VigameCountDownView) rootView.findViewById(R.id.ssb);
        iconView = (ImageView) rootView.findViewById(R.id.rec);
        logoView = (ImageView) rootView.findViewById(R.id.m_f);
        titleView = (TextView) rootView.findViewById(R.id.cw8);
        descView = (TextView) rootView.findViewById(R.id.bkh);
        actionButton = (TextView) rootView.findViewById(R.id.v5_);
        voiceButton = (ImageView) rootView.findViewById(R.id.ljg);
        closeButton = (ImageView) rootView.findViewById(R.id.sv6);
        //添加视频view
        container.addView(adData.getMediaView(), new FrameLayout.LayoutParams
                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //取视频View,可以获取视频进度播放等相关信息
        videoView = (IJKVideoView) adData.getMediaView().getChildAt(0);
        // The media view's first child is cast to IJKVideoView, and its duration seeds the
        // countdown here; onVideoPlayStart sets the duration again and restarts the count from 0
        // once playback begins.
        countDownView.setTimeLength(videoView.getDuration());

        //注册锁屏广播监听
        if (screenReceiver == null) {
            // The receiver is created only while the field is null, so a second showAd on the same
            // instance reuses it; registerScreenListener silently does nothing if videoView came
            // back null.
            screenReceiver = new ScreenReceiver();
            registerScreenListener();
        }

        //音量控制
        if (voiceOn) {
            voiceButton.setImageResource(R.drawable.c26);
            adData.getMediaView().setVoiceOpen(true);
        } else {
            voiceButton.setImageResource(R.drawable.l5e);
            adData.getMediaView().setVoiceOpen(false);
        }
        //延迟后再次同步音量状态
        voiceButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads voiceOn when it runs, one second after showAd, so a toggle made during
                // that second is the state that gets reapplied to the icon and the media view.
                if (voiceOn) {
                    voiceButton.setImageResource(R.drawable.c26);
                    adData.getMediaView().setVoiceOpen(true);
                } else {
                    voiceButton.setImageResource(R.drawable.l5e);
                    adData.getMediaView().setVoiceOpen(false);
                }
            }
        }, 1000);

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the static flag, so the choice carries over to every later RewardVideoAd2
                // instance.
                voiceOn = !voiceOn;
                if (voiceOn) {
                    voiceButton.setImageResource(R.drawable.c26);
                    adData.getMediaView().setVoiceOpen(true);
                } else {
                    voiceButton.setImageResource(R.drawable.l5e);
                    adData.getMediaView().setVoiceOpen(false);
                }
            }
        });

        // When the countdown ends, it is hidden and the close button is shown in its place;
        // onVideoPlayFinish does the same if the video ends first.
        countDownView.setCountDownTimerListener(new VigameCountDownView.ooOo0oo0_2() {
            @Override
            public void onStartCount() {

            }

            @Override
            public void onFinishCount() {
                // Close nulls countDownView, so a finish event arriving after the ad was closed is
                // ignored.
                if (countDownView != null) {
                    countDownView.setEndText("0");
                    countDownView.setVisibility(View.GONE);
                    closeButton.setVisibility(View.VISIBLE);
                }
            }
        });
        //注册广告视图及点击、展示回调
        adData.registerView(rootView, new NativeAdLoader.AdEventListener() {
            @Override
            public void onClick() {
                // Uses the showAd parameter rather than the listener field, so these events still
                // reach the caller after close has nulled the field.
                adListener.onAdClicked();
            }

            @Override
            public void onError() {
                adListener.onVideoError();
            }

            @Override
            public void onShow() {
                adListener.onVideoShow();
            }
        });

        // The layout goes into a static slot on AdCache before the activity starts; the close
        // handler clears AdCache afterwards.
        AdCache.cachedView = rootView;

        //跳转到广告展示Activity
        Intent intent = new Intent(context, VigameApiActivity.class);
        // Required because the stored Context need not be an Activity; Android rejects
        // startActivity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        //展示
        if (adData.getIconUrl() != null) {
            // The icon falls back to the ad's logo bitmap both when there is no icon URL and when
            // loading the URL fails.
            ImageLoader imageLoader = new ImageLoader(context);
            imageLoader.load(adData.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onFail() {
                    iconView.setImageBitmap(adData.getLogo());
                }

                @Override
                public void onLoaded(Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }
            });
        } else {
            iconView.setImageBitmap(adData.getLogo());
        }
        logoView.setImageBitmap(adData.getLogo());
        if (adData.getTittle() != null) {
            titleView.setText(adData.getTittle());
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (adData.getDesc() != null) {
            descView.setText(adData.getDesc());
        } else {
            descView.setVisibility(View.GONE);
        }

        //展示按钮文字
        if (adData.getButtonDesc() != null) {
            // Keeps only the last two characters of the button text, so a label ending in 下载 shows
            // just 下载; the text must have at least two characters or substring throws.
            actionButton.setText(adData.getButtonDesc().substring(adData.getButtonDesc().length() - 2));
        } else {
            actionButton.setText("下载");
        }
        // Converts 20 dp to pixels and sets the size in pixel units, so the text keeps the same
        // physical size on any screen density.
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdCache.dp2px(context, 20));


        // Teardown order matters: the video is stopped and the ad destroyed first, then the
        // receiver is unregistered while videoView is still set, because unregisterScreenListener
        // returns early once videoView is null.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //释放广告资源
                LogManager.log(logTag, "--destroyAd--");
                if (videoView != null) {
                    videoView.stop();
                }
                if (adData != null) {
                    adData.destroyAd(true);
                }
                // Only unregisters if registration happened, and resets the flag so a later
                // register does not try to remove the receiver again.
                if (receiverRegistered) {
                    unregisterScreenListener();
                    receiverRegistered = false;
                }
                screenReceiver = null;
                adData = null;
                rootView = null;
                container = null;
                listener = null;
                iconView = null;
                titleView = null;
                descView = null;
                actionButton = null;
                logoView = null;
                videoView = null;
                countDownView = null;
                // Uses the captured parameter, because the listener field was nulled two lines
                // earlier.
                adListener.onAdClose();
                AdCache.clear(context);
            }
        });

        //设置广告位置
        adData.setPostionName(positionName);

        // Download callbacks are posted through TaskRunner before they touch the button, which
        // moves through percent progress, 安装 when finished, 打开 when installed, and back to 下载 on
        // failure.
        adData.setDownLoadListener(new NativeAdLoader.DownloadListener2() {

            @Override
            public void onDownloadStart(String downloadUrl) {

            }

            @Override
            public void onDownloadFailed(String msg, String downloadUrl) {
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        // actionButton is null once the ad has been closed, so late download
                        // events are dropped.
                        if (actionButton != null) {
                            actionButton.setText("下载");
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress, String downloadUrl) {
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        if (actionButton != null) {
                            // Shows the progress value followed by a percent sign, for example 45
                            // becomes "45%".
                            actionButton.setText(progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFinish(String downloadUrl) {
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        if (actionButton != null) {
                            actionButton.setText("安装");
                        }
                    }
                });
            }

            @Override
            public void onInstalled(String packageName, String downloadUrl) {
                TaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        if (actionButton != null) {
                            actionButton.setText("打开");
                        }
                    }
                });
            }
        });
    }

    /**
     * 加载结果回调
     */
    public interface LoadListener {
        void onAdLoaded();

        void onAdLoadFail(String msg);
    }

    /**
     * 广告事件回调
     */
    public interface AdListener {
        void onAdClicked();

        void onAdClose();

        void onVideoStart();

        void onVideoPause();

        void onVideoFinished();

        void onVideoShow();

        void onVideoError();
    }

    /**
     * Must be called before showAd, which passes positionName to the ad; otherwise the ad receives
     * null.
     */
    public void setPostionName(String positionName) {
        this.positionName = positionName;
    }

    /*****************************************广告自定义布局实现*************************************************/
    public FrameLayout container;
    public ImageView iconView;
    public TextView actionButton;
    public ImageView logoView;
    public TextView titleView;
    public TextView descView;
    public FrameLayout rootView;
    public VigameCountDownView countDownView;
    public ImageView closeButton;
    public ImageView voiceButton;

    public Context context;
    public IJKVideoView videoView;
    public String logTag = "RewardVideo";
    public String placementId;
    public AdListener listener;
    /**
     * Static, so the mute state is shared by all instances and lasts for the whole process.
     */
    public static boolean voiceOn = true;
    public String positionName;

    public RewardVideoAd2() {

    }

    /**
     * adslotId becomes the placementId that loadAd passes to NativeAdLoader.
     */
    public RewardVideoAd2(Context context, String adslotId) {
        this.context = context;
        this.placementId = adslotId;
    }

    /**
     * Requests exactly one ad; loadListener is told of success only when the video itself has
     * loaded, not when the ad list arrives.
     */
    public void loadAd(final LoadListener loadListener) {
        //调用api数据接口
        NativeAdLoader loadApi = new NativeAdLoader(context, placementId);
        loadApi.loadAd(1, new NativeAdLoader.AdListCallback() {
            @Override
            public void loadSuccess(List<NativeAd> list) {
                // An empty list, a null list or a null first item all end in the same "return
                // empty" failure.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    adData = list.get(0);
                    //渲染类型为video
                    if (adData.getRenderType().equals("video")) {
                        // Only video-render ads get a video listener; for other render types
                        // adData is still assigned but the load is reported as failed.
                        adData.setVideoListener(new NativeAdLoader.VideoListener() {
                            @Override
                            public void onVideoLoaded() {
                                loadListener.onAdLoaded();
                            }

                            @Override
                            public void onVideoLoadFailed(String msg) {
                                loadListener.onAdLoadFail(msg);
                            }

                            @Override
                            public void onVideoPlayStart() {
                                // listener stays null until showAd runs, so playback events before
                                // that are not forwarded.
                                if (listener != null) {
                                    listener.onVideoStart();
                                }
                                if (countDownView != null) {
                                    if (videoView != null) {
                                        // Posted to the countdown view's queue so the duration is
                                        // read after the current UI work; the video is rewound and
                                        // the countdown started from 0 so the two stay in step.
                                        countDownView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                countDownView.setTimeLength(videoView.getDuration());
                                                videoView.seekTo(0);
                                                countDownView.start(0);
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onVideoPlayFinish() {
                                // Stops the countdown early and reveals the close button, matching
                                // onFinishCount.
                                if (countDownView != null) {
                                    countDownView.stop();
                                    countDownView.setEndText("0");
                                    countDownView.setVisibility(View.GONE);
                                    closeButton.setVisibility(View.VISIBLE);
                                }
                                if (videoView != null) {
                                    // The final frame replaces the video: an ImageView stretched
                                    // to fill the container is added on top, then the video view
                                    // is removed and paused. If no frame can be decoded, the video
                                    // view stays as it is.
                                    Bitmap bitmap = videoView.decodeFrame();
                                    if (bitmap != null) {
                                        LogManager.log(logTag, "--onVideoPlayFinish--");
                                        ImageView frameView = new ImageView(context);
                                        frameView.setImageBitmap(bitmap);
                                        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        container.addView(frameView, new FrameLayout.LayoutParams
                                                (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                        container.removeView(videoView);
                                        videoView.pause();
                                    }
                                }
                                if (listener != null) {
                                    listener.onVideoFinished();
                                }
                            }

                            @Override
                            public void onVideoPause() {
                                // Stops the countdown along with the video, so the remaining time
                                // does not run down while the video is paused.
                                if (countDownView != null) {
                                    countDownView.stop();
                                }
                                if (listener != null) {
                                    listener.onVideoPause();
                                }
                            }

                            @Override
                            public void onVideoPlayError(String msg) {
                                // A playback error only retries start on the current video view
                                // and is not forwarded to any listener.
                                if (videoView != null) {
                                    videoView.start();
                                }
                            }
                        });
                    } else {
                        // The ad is kept in adData even though the load is reported as failed.
                        loadListener.onAdLoadFail("PlacementId is not reward video type");
                    }
                } else {
                    loadListener.onAdLoadFail("RewardVideo return empty");
                }
            }

            @Override
            public void loadFailed(String msg) {
                loadListener.onAdLoadFail(msg);
            }
        });
    }

    /************************************Video Recceiver 处理逻辑*************************************************/

    public ScreenReceiver screenReceiver;
    /**
     * Tracks whether screenReceiver is currently registered, so the receiver is never registered
     * twice or unregistered when not registered.
     */
    public boolean receiverRegistered;
    /**
     * Custom action that the receiver treats like an unlock, resuming playback when broadcast.
     */
    public String restartAction = "action_restart";

    /**
     * 监听锁屏广播
     */
    public class ScreenReceiver extends BroadcastReceiver {
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stored in a field and compared with constant-first equals, so an intent with no
            // action falls through all branches.
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) // 开屏
            {
                LogManager.log(logTag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) // 锁屏
            {
                LogManager.log(logTag, "--锁屏--");
                // Locking pauses the video and the countdown together, but only if a video view
                // exists.
                if (videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || restartAction.equals(action)) // 解锁
            {
                LogManager.log(logTag, "--解锁--");
                // Playback resumes only if the video view reports it is showing, and the countdown
                // restarts from the video's current progress instead of from 0.
                if (videoView != null && videoView.isShow()) {
                    videoView.start();
                    if (countDownView != null) {
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            }
        }
    }

    /**
     * 注册广播
     */
    public void registerScreenListener() {
        // Both the receiver and videoView are required, because the receiver is registered on the
        // video view's context.
        if (screenReceiver == null || videoView == null) {
            return;
        }
        // Unregistering before registering again keeps exactly one registration per receiver.
        if (receiverRegistered) { // 已注册时先移除再添加
            unregisterScreenListener();
            receiverRegistered = false;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(restartAction);
        // Listens for screen on, screen off, user present and the custom restart action.
        videoView.getContext().registerReceiver(screenReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * 取消注册广播
     */
    public void unregisterScreenListener() {
        // Does not clear receiverRegistered; callers reset the flag themselves after calling this.
        if (screenReceiver == null || videoView == null) {
            return;
        }
        videoView.getContext().unregisterReceiver(screenReceiver);
    }

}
