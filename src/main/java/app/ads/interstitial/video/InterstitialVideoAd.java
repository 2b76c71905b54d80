/*
 * Loads one native ad for a placement, accepting it only if its render type is plaqueVideo. A
 * later show inflates a layout, stores it in AdCache.cachedView and starts VigameApiActivity. Load
 * events reach an AdLoadListener and display events an AdInteractionListener; a 5-second
 * countdown, the video's end or a video load failure reveals the close button. A ScreenReceiver
 * pauses on screen off, resumes on unlock or the restart action, and tears everything down on the
 * destroy action, after which later callbacks find the view fields null. loadAd must have stored
 * an ad before showInterstitial runs.
 */
package app.ads.interstitial.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import app.core.media.jni.Logger2;
import app.core.media.jni.TaskRunner;

/**
 * Fields are public and mutable; the view fields are set only by showInterstitial and cleared by
 * destroy.
 */
public class InterstitialVideoAd {

    /**
     * Static, so the voice setting is shared by all instances and kept between ads.
     */
    public static boolean voiceOpen = true;
    /**
     * Cleared by destroy along with the views.
     */
    public String tag = "InterstitialVideo";
    /**
     * Custom broadcast actions: restart resumes like an unlock, destroy closes the ad.
     */
    public String restartAction = "action_restart";
    public String destroyAction = "action_destroy";
    /**
     * Stored by setPostionName and handed to the ad each time the ad reports onShow.
     */
    public String positionName;
    public FrameLayout adView;
    public FrameLayout mediaContainer;
    public VigameCountDownView countDownView;
    public ImageView closeView;
    public ImageView voiceView;
    public ImageView iconView;
    public ImageView logoView;
    public TextView titleView;
    public TextView descView;
    public TextView buttonView;
    public IJKVideoView videoView;
    /**
     * Used for inflating, starting the page activity and loading the icon; destroy keeps it.
     */
    public Context context;
    /**
     * Set by a successful load, read without a check by showInterstitial, and set to null by
     * destroy.
     */
    public NativeAd ad;
    public String placementId;
    /**
     * Tracks whether screenReceiver is registered, so each registration is undone at most once.
     */
    public boolean receiverRegistered;
    /**
     * Created by showInterstitial and set to null by destroy.
     */
    public ScreenReceiver screenReceiver;
    /**
     * Kept for callbacks outside showInterstitial's own closures: the video close buttons and the
     * destroy broadcast.
     */
    public AdInteractionListener interactionListener;

    /**
     * Set true only when the countdown finishes; the destroy broadcast reads it to choose between
     * onAdClose and onAdError.
     */
    public boolean finished;

    /**
     * Stops playback, destroys the ad and drops the view references, so callbacks that check those
     * fields for null do nothing afterwards.
     */
    public static void destroy(InterstitialVideoAd interstitialVideo) {
        // Unregistered before videoView is nulled below, because unregisterScreenListener needs
        // videoView's context.
        if (interstitialVideo.receiverRegistered) {
            interstitialVideo.unregisterScreenListener();
            interstitialVideo.receiverRegistered = false;
        }
        interstitialVideo.screenReceiver = null;
        interstitialVideo.tag = null;
        if (interstitialVideo.ad != null)
            interstitialVideo.ad.destroyAd(true);
        if (interstitialVideo.videoView != null)
            interstitialVideo.videoView.stop();
        // closeView, voiceView, context and interactionListener are not cleared here, so the
        // broadcast handler can still report to interactionListener after calling destroy.
        interstitialVideo.ad = null;
        interstitialVideo.adView = null;
        interstitialVideo.mediaContainer = null;
        interstitialVideo.iconView = null;
        interstitialVideo.titleView = null;
        interstitialVideo.descView = null;
        interstitialVideo.buttonView = null;
        interstitialVideo.logoView = null;
        interstitialVideo.videoView = null;
        interstitialVideo.countDownView = null;
    }

    /**
     * Leaves context and placementId null, and loadAd passes them unchanged to NativeAdLoader.
     */
    public InterstitialVideoAd() {
    }

    public InterstitialVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * The listener hears onAdLoaded only when the accepted ad's video reports loaded, not when the
     * ad list arrives.
     */
    public void loadAd(final AdLoadListener listener) {
        LogManager.d(tag,
                "--loadAd--");
        NativeAdLoader loader = new NativeAdLoader(context, placementId);
        // Asks for exactly one ad; the answer comes later, so ad stays unset until then.
        loader.loadAd(1, new NativeAdLoader.AdListCallback() {
            @Override
            public void loadSuccess(List<NativeAd> list) {
                // A null or empty list, or a null first element, counts as a failure; only the
                // first ad is used, matching the count of 1 requested.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    listener.onAdLoadFail("InterstitialVideo return empty");
                    return;
                }
                ad = list.get(0);
                // The ad is already stored at this point even when it is rejected for a different
                // render type.
                if (!ad.getRenderType().equals("plaqueVideo")) {
                    listener.onAdLoadFail("PlacementId is not plaque type");
                    return;
                }
                // Attached at load time, so its callbacks read view fields that showInterstitial
                // sets later, and each callback checks them for null first.
                ad.setVideoListener(new NativeAdLoader.VideoListener() {
                    @Override
                    public void onVideoPlayStart() {
                        if (countDownView != null && videoView != null) {
                            // Posted to the countdown view so the seek and the countdown start run
                            // on the UI thread, from the beginning.
                            countDownView.post(new Runnable() {
                                @Override
                                public void run() {
                                    videoView.seekTo(0);
                                    countDownView.start(0);
                                }
                            });
                        }
                    }

                    @Override
                    public void onVideoPlayFinish() {
                        // Ending the video ends the countdown early: the end text is forced to 0,
                        // the timer hides and close appears. Only countDownView is checked,
                        // because showInterstitial sets closeView together with it.
                        if (countDownView != null) {
                            countDownView.stop();
                            countDownView.setEndText("0");
                            countDownView.setVisibility(View.GONE);
                            closeView.setVisibility(View.VISIBLE);
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tears down, tells interactionListener, then clears AdCache,
                                    // which finishes the page activity.
                                    destroy(InterstitialVideoAd.this);
                                    interactionListener.onAdClose();
                                    AdCache.clear(context);
                                }
                            });
                        }
                        if (videoView != null) {
                            // The last frame is decoded and shown as a still image in place of the
                            // video, so the page keeps a picture after playback ends; a null frame
                            // leaves the video view in place.
                            Bitmap b = videoView.decodeFrame();
                            if (b != null) {
                                LogManager.d(tag,
                                        "--onVideoPlayFinish--");
                                ImageView iv = new ImageView(context);
                                iv.setImageBitmap(b);
                                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                                videoView.pause();

                                // The last decoded frame is added before the video is removed, so
                                // the container is never left empty.
                                mediaContainer.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                mediaContainer.removeView(videoView);
                            }
                        }
                    }

                    @Override
                    public void onVideoPlayError(String errorMsg) {
                    }

                    @Override
                    public void onVideoLoadFailed(String error) {
                        // Reported to the load listener; if the ad is already on screen, the
                        // countdown is cut short so the close button appears.
                        listener.onAdLoadFail(error);
                        if (countDownView != null) {
                            countDownView.stop();
                            countDownView.setEndText("0");
                            countDownView.setVisibility(View.GONE);
                            closeView.setVisibility(View.VISIBLE);
                            closeView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    destroy(InterstitialVideoAd.this);
                                    interactionListener.onAdClose();
                                    AdCache.clear(context);
                                }
                            });
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        // Stops the countdown along with the video; it starts again only on a new
                        // play start or on the unlock broadcast.
                        if (countDownView != null) {
                            countDownView.stop();
                        }
                    }

                    @Override
                    public void onVideoLoaded() {
                        listener.onAdLoaded();
                    }

                });
            }

            @Override
            public void loadFailed(String error) {
                listener.onAdLoadFail(error);
            }
        });
    }

    /**
     * Precondition: loadAd has stored an ad. ad is dereferenced at once, so a null ad throws
     * NullPointerException.
     */
    public void showInterstitial(final AdInteractionListener listener) {
        LogManager.d(tag, "--showInterstitial--");
        // Without a media view nothing is shown and no listener is called.
        if (ad.getMediaView() != null) {
            // prepare is called before the layout is inflated and before the media view joins its
            // container.
            ad.getMediaView().prepare();
        } else {
            Logger2.log(tag, "--mediaView--");
            return;
        }
        // Reset for every show; a forced destroy reports onAdClose only when the countdown or
        // video has finished, otherwise onAdError.
        finished = false;
        interactionListener = listener;
        // A fresh layout is inflated on every call, replacing any earlier view references.
        adView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.yoc, null);
        // None of the findViewById results is checked for null, so the layout must contain every
        // one of these ids.
        mediaContainer = adView.findViewById(R.id.zn4);
        countDownView = adView.findViewById(R.id.ssb);
        closeView = adView.findViewById(R.id.sv6);
        iconView = adView.findViewById(R.id.rec);
        logoView = adView.findViewById(R.id.m_f);
        titleView = adView.findViewById(R.id.cw8);
        descView = adView.findViewById(R.id.bkh);
        buttonView = adView.findViewById(R.id.v5_);
        voiceView = adView.findViewById(R.id.ljg);
        mediaContainer.addView(ad.getMediaView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (voiceOpen) {
            voiceView.setImageResource(R.drawable.c26);
            // The icon and the media view's sound are set together, so they always agree.
            ad.getMediaView().setVoiceOpen(true);
        } else {
            voiceView.setImageResource(R.drawable.l5e);
            ad.getMediaView().setVoiceOpen(false);
        }
        // Applies the same voice state again 1000 ms later, repeating what was set right after
        // prepare().
        voiceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (voiceOpen) {
                    voiceView.setImageResource(R.drawable.c26);
                    ad.getMediaView().setVoiceOpen(true);
                } else {
                    voiceView.setImageResource(R.drawable.l5e);
                    ad.getMediaView().setVoiceOpen(false);
                }
            }
        }, 1000);
        voiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The assignment inside the condition flips the shared flag first, so the branch
                // shows the new state and the choice carries over to later ads.
                if (voiceOpen = !voiceOpen) {
                    voiceView.setImageResource(R.drawable.c26);
                    ad.getMediaView().setVoiceOpen(true);
                } else {
                    voiceView.setImageResource(R.drawable.l5e);
                    ad.getMediaView().setVoiceOpen(false);
                }
            }
        });

        // The video view is taken as the first child of the media view; the cast throws
        // ClassCastException if that child is any other type.
        videoView = (IJKVideoView) ad.getMediaView().getChildAt(0);
        // The receiver is made once per instance and must be registered after videoView is set,
        // since registerScreenListener returns early while videoView is null.
        if (screenReceiver == null) {
            screenReceiver = new ScreenReceiver();
            // A second show on the same instance skips this, because the receiver already exists;
            // after destroy it is null, so the next show registers a new one.
            registerScreenListener();
        }
        // The countdown runs for 5000 ms; the close button appears only when it finishes, when the
        // video ends, or when the video fails to load.
        countDownView.setTimeLength(5000);
        countDownView.setCountDownTimerListener(new VigameCountDownView.ooOo0oo0_2() {
            @Override
            public void onStartCount() {
            }

            @Override
            public void onFinishCount() {
                // After destroy the countdown view is null, so a late finish callback does
                // nothing.
                if (countDownView == null) return;
                finished = true;
                countDownView.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);
                // The close handler uses this call's listener argument, which is the same object
                // stored in interactionListener.
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Teardown runs before the listener hears of the close, so the listener
                        // sees the views already released.
                        destroy(InterstitialVideoAd.this);
                        listener.onAdClose();
                        AdCache.clear(context);
                    }
                });
            }
        });
        // registerView ties adView to the ad, and onShow passes positionName to the ad, so
        // setPostionName takes effect only if called before the ad shows.
        ad.registerView(adView, new NativeAdLoader.AdEventListener() {
            @Override
            public void onShow() {
                ad.setPostionName(positionName);
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdClicked();
            }

            @Override
            public void onError() {
                // Ad errors go to onAdError with no teardown here.
                listener.onAdError();
            }
        });
        // The inflated view is placed in AdCache before the activity is launched.
        AdCache.cachedView = adView;
        Intent intent = new Intent(context, VigameApiActivity.class);
        // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
        // on Android.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The activity starts before the icon, logo, texts and button are filled; they are set on
        // views already held in cachedView.
        context.startActivity(intent);
        // With an icon url, the icon downloads on the imageLoader thread and arrives later on the
        // main thread; otherwise the logo is used at once.
        if (ad.getIconUrl() != null) {
            ImageLoader loader = new ImageLoader(context);
            loader.load(ad.getIconUrl(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    iconView.setImageBitmap(bitmap);
                }

                @Override
                public void onFail() {
                    // The logo fallback is used only if the ad has not been destroyed while the
                    // icon was loading.
                    if (ad != null)
                        iconView.setImageBitmap(ad.getLogo());
                }
            });
        } else {
            iconView.setImageBitmap(ad.getLogo());
        }
        // The logo view always shows the ad's logo, whether or not the icon loaded.
        logoView.setImageBitmap(ad.getLogo());

        // A missing title or description hides its view instead of leaving it blank.
        if (ad.getTittle() != null) {
            titleView.setText(ad.getTittle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (ad.getDesc() != null) {
            descView.setText(ad.getDesc());
        } else {
            descView.setVisibility(View.GONE);
        }
        // Only the last two characters of the button text are kept, so "abcd" shows as "cd"; a
        // null text falls back to the default label.
        String downloadText = ad.getButtonDesc() != null ? ad.getButtonDesc().substring(ad.getButtonDesc().length() - 2) : "下载";
        buttonView.setText(downloadText);
        // The size is given in pixels, so 20 dp is converted for this screen's density first.
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdCache.dp2px(context, 20));

        // The button text follows the download: a percentage while downloading, then "安装", then
        // "打开" once installed, and back to "下载" on failure.
        ad.setDownLoadListener(new NativeAdLoader.DownloadListener2() {
            @Override
            public void onDownloadStart(String downloadUrl) {
            }

            @Override
            public void onDownloading(final int progress, String downloadUrl) {
                // Download callbacks post their text changes to the UI thread, since Android views
                // may only be changed there.
                TaskRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress value is shown as given, so 42 becomes "42%".
                        buttonView.setText(progress + "%");
                    }
                });
            }

            @Override
            public void onDownloadFinish(String downloadUrl) {
                TaskRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buttonView.setText("安装");
                    }
                });
            }

            @Override
            public void onInstalled(String packageName, String downloadUrl) {
                TaskRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buttonView.setText("打开");
                    }
                });
            }

            @Override
            public void onDownloadFailed(String msg, String downloadUrl) {
                TaskRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        buttonView.setText("下载");
                    }
                });
            }
        });
    }

    public void registerScreenListener() {
        // Does nothing until both the receiver and the video view exist.
        if (screenReceiver == null || videoView == null) return;
        // Any earlier registration is undone first, so the same receiver is never registered
        // twice.
        if (receiverRegistered) {
            unregisterScreenListener();
            receiverRegistered = false;
        }
        // Listens for screen on, screen off, user present and the two custom actions, on the video
        // view's context, which is the same context unregisterScreenListener uses.
        IntentFilter ift = new IntentFilter();
        ift.addAction(Intent.ACTION_SCREEN_ON);
        ift.addAction(Intent.ACTION_SCREEN_OFF);
        ift.addAction(Intent.ACTION_USER_PRESENT);
        ift.addAction(restartAction);
        ift.addAction(destroyAction);
        videoView.getContext().registerReceiver(screenReceiver, ift);
        receiverRegistered = true;
    }

    /**
     * Only stores the name; it reaches the ad the next time the ad reports onShow.
     */
    public void setPostionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Does not reset receiverRegistered; callers clear that flag themselves, as destroy and
     * registerScreenListener do.
     */
    public void unregisterScreenListener() {
        // Skipped while the video view is unset, since the receiver was registered on that view's
        // context.
        if (screenReceiver == null || videoView == null) return;

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which is why callers check receiverRegistered first.
        videoView.getContext().unregisterReceiver(screenReceiver);
    }

    public interface AdLoadListener {
        void onAdLoaded();

        void onAdLoadFail(String errorMsg);
    }

    /**
     * Display events from showInterstitial: onAdClose comes after teardown, and onAdError comes
     * from ad errors or from a forced destroy before the countdown finished.
     */
    public interface AdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdError();

        void onAdClicked();
    }

    /**
     * An inner class, so it reads and clears the enclosing ad's fields directly.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the most recent broadcast.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                // 开屏
                LogManager.d(tag, "--开屏--");
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                // 锁屏
                LogManager.d(tag, "--锁屏--");
                // On screen off the video pauses and the countdown stops, so the countdown does
                // not keep running while the video is paused.
                if (videoView != null) {
                    videoView.pause();
                    if (countDownView != null) {
                        countDownView.stop();
                    }
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action) || restartAction.equals(action)) {
                // 解锁
                LogManager.d(tag,
                        "--解锁--");
                // Playback resumes only while the video is showing, and the countdown continues
                // from the video's current progress.
                if (videoView != null && videoView.isShow()) {
                    videoView.restart();
                    if (countDownView != null) {
                        // The video's current progress is the countdown's starting point, the role
                        // that 0 plays in onVideoPlayStart.
                        countDownView.start(videoView.getCurrentProgress());
                    }
                }
            } else if (action.equals(destroyAction)) {
                LogManager.d(tag,
                        "--强制关闭--");
                destroy(InterstitialVideoAd.this);
                // A finished ad counts as closed; an unfinished one reports an error.
                if (finished) {
                    if (interactionListener != null)
                        interactionListener.onAdClose();
                } else {
                    if (interactionListener != null)
                        interactionListener.onAdError();
                }
            }
        }
    }
}
