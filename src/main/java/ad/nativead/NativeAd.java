/*
 * Holds one native ad filled in by its loader, binds it to the host's views and carries out what a
 * click does. registerView fires the one-time show callback and show report when the view is first
 * attached while shown, and registers a progress listener under the current apkUrl. It also
 * installs click listeners that end in onAdClick. onAdClick reports the first click, then branches
 * on type: it may download and install an APK through Downloader, or open a web page, a mini
 * program, an app market, an app or a deep link. Video ads are fetched through Downloader or taken
 * from a path cached in PreferenceStore, then prepared in a MediaView whose events go to
 * videoListener.
 */
package ad.nativead;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lemondate.android.R;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.MediaView;
import com.qapp.appunion.sdk.newapi.VigameApiActivity;
import com.qapp.appunion.sdk.newapi.icon.IconDrawActivity;
import com.client.NativeBridge;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ad.api.common.AdCache;
import app.ad.api.common.ApkUtils;
import app.ad.api.common.Md5Utils;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.ooOO0Oo.executor.TaskExecutor;
import app.service.registry.ServiceRegistry;
import app.core.media.jni.DeviceInfo;
import app.core.media.jni.Logger2;
import app.core.media.jni.PreferenceStore;
import app.analytics2.ActivityBridge;
import app.binding.mapper.logging.LogManager;

import org.json.JSONObject;

public class NativeAd implements Serializable {
    /**
     * Render type names compared against renderType. Plaque video and "video" decide whether a
     * video replays and where web pages are shown.
     */
    public static final String TypeBanner = "banner";
    public static final String TypeMiniVideo = "miniVideo";
    public static final String TypeRewardVideo = "video";
    public static final String TypePlaqueVideo = "plaqueVideo";

    public static final String TypePlaque = "plaque";//插屏图片
    public static final String TypeVideoMsg = "videoMsg";//视频信息流
    public static final String TypeIMGMsg = "imageMsg";//图片信息流

    public String logTag = "VigameNativeAd";

    public Context mContext;
    public String tittle;
    public String desc;
    public String iconUrl;
    public Bitmap logo;
    public String buttonDesc;
    public List<String> imgList;
    public String pkgName;

    public String clickUrl;
    public String showUrl;

    public NativeAdLoader.AdEventListener adListener;
    public String videoUrl;
    public NativeAdLoader.VideoListener videoListener;
    public MediaView mediaView;
    public String apkUrl;
    /**
     * Meaning depends on type: package name for 1 and 5, page address for 2, mini program id for
     * 3, market id for 4, deep link for 6, fallback page for 8, and passed through for 7.
     */
    public String openUrl;
    public String renderType;
    /**
     * Click action code switched on in onAdClick, from 1 to 8. Any other value only fires the
     * click callback and report.
     */
    public int type;
    public WebView webView;
    /**
     * Downloader's listener, saved in onDownloadSuccess so destroyAd can unregister it. The next
     * field is the host's listener, which receives events tagged with apkUrl.
     */
    public Downloader.DownloadListener2 downloadListener;
    public NativeAdLoader.DownloadListener2 downLoadListener;
    public String trackUrl;
    /**
     * Recorded so setVideoListener can replay a result that arrived before any listener was set.
     */
    public boolean videoPrepared = false;
    public String videoLoadError = null;
    public String placementCode;
    public String positionName;

    /**
     * Keeps onShow and the show report to a single firing, even if the view is attached again or
     * registerView is called twice.
     */
    public boolean firstShow = true;

    /**
     * Counts clicks on an uninstalled APK ad. Only the first click starts a download; success,
     * failure or uninstall reset the count to 0.
     */
    public int downloadingCount = 0;
    public String adId;
    /**
     * Meaning by type: mini program app id (3), market package (4), fallback page (6), or a JSON
     * map from market package to id (8).
     */
    public String extraData;
    /**
     * Cleared on the first click, so the click and track reports go out only once.
     */
    public boolean needReport = true;

    /**
     * Always stops the video and drops the MediaView. With force it also unregisters from
     * Downloader and clears the ad content; adListener, rootView and the report URLs are kept.
     */
    public void destroyAd(boolean force) {
        if (mediaView != null) {
            IJKVideoView videoView = mediaView.videoView;
            if (videoView != null) {
                videoView.stop();
            }
            mediaView.destroyDrawingCache();
            mediaView = null;
        }
        if (force) {
            // Must run before apkUrl is nulled below, because the listener is removed by that URL.
            if (downloadListener != null) {
                Downloader.getInstance().removeListener(apkUrl, downloadListener);
            }
            tittle = null;
            desc = null;
            iconUrl = null;
            logo = null;
            buttonDesc = null;
            imgList = null;
            pkgName = null;
            videoUrl = null;
            videoListener = null;
            mediaView = null;
            apkUrl = null;

            openUrl = null;
            webView = null;
            downLoadListener = null;
        }
    }

    public void setPostionName(String name) {
        this.positionName = name;
        Logger2.logTrace(logTag, "postionName : " + positionName);
    }

    public void setPlacementCode(String id) {
        this.placementCode = id;
    }

    public int getType() {
        return type;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public String getTittle() {
        return tittle;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getRenderType() {
        return renderType;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public NativeAd(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Call only after apkUrl is set, because the progress listener is registered under its value
     * at this moment. Calling again adds another attach listener, but firstShow keeps the show
     * callback single.
     */
    public void registerView(ViewGroup adView, NativeAdLoader.AdEventListener adListener) {
        this.rootView = adView;
        this.adListener = adListener;
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Checked only on attach. An ad attached while hidden gets no show callback from
                // here until it is attached again.
                if (adView.isShown() && firstShow) {
                    NativeAd.this.adListener.onShow();
                    firstShow = false;
                    NativeAd.this.showReport();
                    if (mediaView != null) {
                        mediaView.startVideo();
                        Logger2.logTrace(logTag, "root view is visiable android start video");
                    }
                } else {
                    LogManager.d(logTag, "rootView is not visible");
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        Downloader.getInstance().setDownloadProgressListener(apkUrl, new Downloader.ProgressListener() {
            @Override
            public void onProgress(int percent) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloading(percent, apkUrl);
                    // At 100 percent the button text becomes an install prompt and the host is
                    // told the download finished.
                    if (percent == 100) {
                        buttonDesc = "点击安装";
                        downLoadListener.onDownloadFinish(apkUrl);
                    }
                }
            }
        });
        // Taps anywhere on the root view lead to onAdClick. The listener is set through post, on a
        // later pass of the view's message queue.
        adView.post(new Runnable() {
            @Override
            public void run() {
                adView.setOnClickListener(new LogoClickListener(NativeAd.this));
            }
        });
    }

    public void setDownLoadListener(NativeAdLoader.DownloadListener2 listener) {
        this.downLoadListener = listener;
    }

    /**
     * Set by registerView. showWebPage and click type 7 read it, so registerView must come first.
     */
    public ViewGroup rootView;

    /**
     * Works like the other registerView, but clicks are caught only on the non-null views in
     * viewList, and no video is started on show.
     */
    public void registerView(ViewGroup adView, List<View> viewList, NativeAdLoader.AdEventListener adListener) {
        this.rootView = adView;
        this.adListener = adListener;
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (adView.isShown() && firstShow) {
                    NativeAd.this.adListener.onShow();
                    firstShow = false;
                    NativeAd.this.showReport();
                } else {
                    LogManager.d(logTag, "rootView is not visible");
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        Downloader.getInstance().setDownloadProgressListener(apkUrl, new Downloader.ProgressListener() {
            @Override
            public void onProgress(int percent) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloading(percent, apkUrl);
                    if (percent == 100) {
                        buttonDesc = "点击安装";
                        downLoadListener.onDownloadFinish(apkUrl);
                    }
                }
            }
        });

        adView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < viewList.size(); i++) {
                    View view = viewList.get(i);
                    if (view != null) {
                        view.setOnClickListener(new LogoClickListener(NativeAd.this));
                    }
                }
            }
        });
    }


    /**
     * Runs the full click handling, as if a registered view had been tapped.
     */
    public void customClickAd() {
        onAdClick();
    }

    /**
     * Builds "<clickUrl>?id=<adId>&pid=<pid>&t=<millis>&source=<hash>" and sends it. Values are
     * appended as they are, without encoding.
     */
    public void clickReport() {
        AdRequester requester = AdRequester.getInstance();
        // If building the URL throws, it stays empty and the report is still sent with it.
        String url = "";
        String pid = NativeBridge.getPid();
        try {
            // the source is the hash of the first available media address
            String source;
            // Example: with no images and a videoUrl, source is the MD5 of videoUrl. With no
            // image, video or icon, source is empty.
            if (imgList != null && !imgList.isEmpty() && !TextUtils.isEmpty(imgList.get(0))) {
                source = Md5Utils.md5(imgList.get(0));
            } else if (!TextUtils.isEmpty(videoUrl)) {
                source = Md5Utils.md5(videoUrl);
            } else if (TextUtils.isEmpty(iconUrl)) {
                source = "";
            } else {
                source = Md5Utils.md5(iconUrl);
            }
            url = clickUrl + "?id=" + adId + "&pid=" + pid +
                    "&t=" + System.currentTimeMillis() + "&source=" + source;
        } catch (Exception e) {
        }
        requester.report(mContext, url, new AdRequester.ResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        LogManager.d(logTag, "Report click success,data:" + data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        LogManager.d(logTag, "Report click fail,errorMsg=" + errorMsg);
                    }
                });
    }

    /**
     * Uses the same query scheme and source choice as clickReport, with showUrl as the base.
     */
    public void showReport() {
        AdRequester requester = AdRequester.getInstance();
        String url = "";
        String pid = NativeBridge.getPid();
        try {
            // the source is the hash of the first available media address
            String source;
            if (imgList != null && !imgList.isEmpty() && !TextUtils.isEmpty(imgList.get(0))) {
                source = Md5Utils.md5(imgList.get(0));
            } else if (!TextUtils.isEmpty(videoUrl)) {
                source = Md5Utils.md5(videoUrl);
            } else if (TextUtils.isEmpty(iconUrl)) {
                source = "";
            } else {
                source = Md5Utils.md5(iconUrl);
            }
            url = showUrl + "?id=" + adId + "&pid=" + pid + "&t=" + System.currentTimeMillis() + "&source=" + source;
        } catch (Exception e) {
        }
        requester.report(mContext, url, new AdRequester.ResultListener() {
                    @Override
                    public void onSuccess(String data) {
                        LogManager.d(logTag, "Report show success,data:" + data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        LogManager.d(logTag, "report show failed," + errorMsg);
                    }
                });

    }

    /**
     * Starts or joins the APK download for apkUrl as type 1. It turns Downloader events into calls
     * on the host listener, each tagged with apkUrl.
     */
    public void downApk() {
        Downloader.getInstance().downLod(mContext, apkUrl, 1, new Downloader.InstallListener() {
            @Override
            public void onDownloadSuccess(String apkPath, Downloader.DownloadListener2 downloadListener) {
                // Resetting the count lets the next click on an uninstalled app start a download
                // again.
                downloadingCount = 0;
                NativeAd.this.downloadListener = downloadListener;
                if (downLoadListener != null) {
                    downLoadListener.onDownloadFinish(apkUrl);
                }
            }

            @Override
            public void onDownloading(int percent) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloading(percent, apkUrl);
                }
            }

            @Override
            public void onDownloadFail(String errorMsg) {
                if (downLoadListener != null) {
                    downLoadListener.onDownloadFailed(errorMsg, apkUrl);
                }
                downloadingCount = 0;
            }

            @Override
            public void installed(String pkgName) {
                // An empty name keeps the package name the ad already had.
                if (!TextUtils.isEmpty(pkgName)) {
                    NativeAd.this.pkgName = pkgName;
                }
                if (downLoadListener != null) {
                    downLoadListener.onInstalled(pkgName, apkUrl);
                }
            }

            @Override
            public void uninstalled(String pkgName) {
                if (!TextUtils.isEmpty(pkgName)) {
                    NativeAd.this.pkgName = pkgName;
                }
                downloadingCount = 0;
                if (downLoadListener != null) {
                    // The host sees an uninstall as a download failure.
                    downLoadListener.onDownloadFailed("App uninstalled", apkUrl);
                }
            }
        });
    }

    /**
     * Hands the list to callback once the video is downloaded, or right away when a cached copy
     * exists.
     */
    public void loadVideo(NativeAdLoader.AdListCallback callback, List<NativeAd> list) {
        // The failure is reported, yet the method continues below with the empty URL.
        if (TextUtils.isEmpty(videoUrl)) {
            if (videoListener != null) {
                videoListener.onVideoLoadFailed("视频下载地址为空");
            }
        }
        mediaView = new MediaView(mContext);
        mediaView.setVideoUrl(videoUrl);
        // A path stored by an earlier download of this URL. When present, the video is prepared
        // from disk with no download.
        String path = PreferenceStore.getString("api_prefix", videoUrl, "");
        if (!TextUtils.isEmpty(path)) {
            Logger2.logTrace(logTag, "video path : " + path);
            // prepareVideo uses this listener only to unregister it after an error, so preparation
            // never calls the callbacks here.
            prepareVideo(path, new Downloader.DownloadListener2() {
                @Override
                public void onDownloading(int percent) {

                }

                @Override
                public void onDownloadSuccess(String apkPath, Downloader.DownloadListener2 downloadListener) {
                    callback.loadSuccess(list);
                }

                @Override
                public void onDownloadFail(String errorMsg) {
                    videoLoadError = errorMsg;
                    if (videoListener != null) {
                        videoListener.onVideoLoadFailed(errorMsg);
                    }
                    callback.loadFailed("video down fail");
                }
            });
            // Success is posted at once without waiting for preparation. Readiness reaches the
            // host through videoListener instead.
            AdCache.handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.loadSuccess(list);
                }
            });
        } else {
            Logger2.logTrace(logTag, "download video");
            // Type 0 goes through Downloader's video path, which reuses the file named after the
            // URL's hash when it exists.
            Downloader.getInstance().downLod(mContext, videoUrl, 0, new Downloader.DownloadListener2() {
                @Override
                public void onDownloadSuccess(String apkPath, Downloader.DownloadListener2 downloadListener) {
                    LogManager.d(logTag, "Video download finish");
                    // Stored so the next load of this URL takes the cached branch above.
                    PreferenceStore.putString("api_prefix", videoUrl, apkPath);
                    prepareVideo(apkPath, downloadListener);
                    callback.loadSuccess(list);
                }

                @Override
                public void onDownloading(int percent) {

                }

                @Override
                public void onDownloadFail(String errorMsg) {
                    videoLoadError = errorMsg;
                    // When a video listener is set, only it hears of the failure and
                    // callback.loadFailed is not called.
                    if (videoListener != null) {
                        videoListener.onVideoLoadFailed(errorMsg);
                    } else {
                        callback.loadFailed("video down fail");
                    }
                }
            });

        }
    }

    /**
     * Does nothing without a MediaView. Video errors are handled only while videoListener is set.
     */
    public final void prepareVideo(String path, Downloader.DownloadListener2 downloadListener) {
        if (mediaView != null) {
            Logger2.logTrace(logTag, "prepareVideo path: " + path);
            mediaView.prepare(path, new VideoStateListener() {
                @Override
                public void onVideoStartPlay() {
                    if (videoListener != null) {
                        videoListener.onVideoPlayStart();
                    }
                }

                @Override
                public void onVideoPrepared() {
                    videoPrepared = true;
                    LogManager.d(logTag, "Video prepared");
                    if (videoListener != null) {
                        videoListener.onVideoLoaded();
                    }
                }

                @Override
                public void onVideoDownloaded(String path) {

                }

                @Override
                public void onVideoError(String errorMsg) {
                    // The view is stopped and its drawing cache dropped, but mediaView itself is
                    // kept.
                    if (mediaView != null) {
                        IJKVideoView videoView = mediaView.videoView;
                        if (videoView != null) {
                            videoView.stop();
                        }
                        mediaView.destroyDrawingCache();
                    }
                    if (videoListener != null) {
                        // After preparation, an error counts as a playback error. Before it, it
                        // counts as a load failure: the Downloader record is reset to -1 and this
                        // listener is removed.
                        if (videoPrepared) {
                            videoListener.onVideoPlayError(errorMsg);
                            LogManager.d(logTag, "Video play error,errorMsg:" + errorMsg);
                        } else {
                            videoListener.onVideoLoadFailed(errorMsg);
                            Downloader.getInstance().setVideoDownloadFailed(videoUrl);
                            Downloader.getInstance().removeListener(videoUrl, downloadListener);//取消回调
                            LogManager.d(logTag, "Video prepare failed,errorMsg:" + errorMsg);
                        }
                    }
                }

                @Override
                public void onVideoDownloadFail() {

                }

                @Override
                public void onVideoPause() {
                    if (videoListener != null) {
                        videoListener.onVideoPause();
                    }
                }

                // renderType is read here, so it must be set before any video finishes.
                @Override
                public void onVideoFinish() {
                    if (videoListener != null) {
                        videoListener.onVideoPlayFinish();
                    }
                    // replay for render types other than plaque video and reward video
                    if (!renderType.equals(NativeAd.TypePlaqueVideo) && !renderType.equals("video")) {
                        if (mediaView != null) {
                            mediaView.startVideo();
                        }
                    }
                }
            }, renderType);
        }

    }

    /**
     * Replays state for a late listener: onVideoLoaded if the video is prepared, onVideoLoadFailed
     * if an error was recorded, and both can fire. A null listener throws if either is set.
     */
    public void setVideoListener(NativeAdLoader.VideoListener listener) {
        this.videoListener = listener;
        if (videoPrepared) {
            videoListener.onVideoLoaded();
        }
        if (videoLoadError != null) {
            videoListener.onVideoLoadFailed(videoLoadError);
        }
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    /**
     * The click callback fires on every click, before the one-time reports.
     */
    public final void onAdClick() {
        if (adListener != null) {
            adListener.onClick();
        }
        //点击统计只需要上传一次
        if (needReport) {
            needReport = false;
            clickReport();
            trackReport(trackUrl);
        }

        Logger2.logInfo(logTag, "type:" + type);
        switch (type) {
            // Example for the APK case: two taps before the download ends leave downloadingCount
            // at 2, so the second tap only shows a toast. Success then resets the count to 0.
            case 1:
                // openUrl serves as the package name for both the installed check and the launch.
                boolean installed = ApkUtils.isAppInstalled(mContext, openUrl);
                if (installed) {
                    launchApp(openUrl);
                } else {
                    downloadingCount++;
                    if (downloadingCount == 1) {
                        if (downLoadListener != null) {
                            downLoadListener.onDownloadStart(apkUrl);
                        }
                        downApk();
                    } else {
                        Toast.makeText(mContext, "下载中", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                showWebPage(openUrl);
                break;
            case 3:
                openMiniProgram(extraData, openUrl);
                break;
            case 4:
                openMarket(openUrl, extraData, false);
                break;
            case 5:
                launchApp(openUrl);
                break;
            // If no activity can take the deep link, startActivity throws and the page at
            // extraData is shown instead.
            case 6:
                try {
                    LogManager.d(logTag, "deepLink:" + openUrl);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(openUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    showWebPage(extraData);
                }
                break;
            // If that class is on the classpath, the click does nothing more. Otherwise
            // IconDrawActivity opens with openUrl and the root view's hash code.
            case 7:
                try {
                    Class.forName("com.vimedia.game.GameManager");
                } catch (Exception e) {
                    Intent intent = new Intent(mContext, IconDrawActivity.class);
                    intent.putExtra("hashCode", String.valueOf(rootView.hashCode()));
                    intent.putExtra("openUrl", openUrl);
                    if (!(mContext instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    mContext.startActivity(intent);
                }
                break;
            // Tries each market package in extraData in key order until one opens. A parse error,
            // an empty map or no success shows openUrl as a web page.
            case 8:
                String oldOpenUrl = openUrl;
                String data = extraData;
                if (!TextUtils.isEmpty(data)) {
                    try {
                        data.replace("'", "\"");
                        JSONObject jo = new JSONObject(data);
                        Iterator<String> iterator = jo.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = jo.getString(key);
                            // needReturn is true here, so a failed market lets the loop try the
                            // next entry. A success returns, which skips the web page.
                            if (openMarket(value, key, true)) {
                                return;
                            }
                        }
                        showWebPage(oldOpenUrl);
                        break;
                    } catch (Exception e) {
                        showWebPage(oldOpenUrl);
                        break;
                    }
                } else {
                    showWebPage(oldOpenUrl);
                    break;
                }

        }
    }

    public final boolean openMarket(String marketUrl, String packageName, boolean needReturn) {
        String url = "market://details?id=" + marketUrl;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A package name limits the intent to that market app. Without one, needReturn decides
        // between returning false and letting any market app handle it.
        if (packageName != null) {
            intent.setPackage(packageName);
        } else {
            if (needReturn) {
                return false;
            }
        }
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            // On failure, NativeBridge.jumpToMarket is tried with the current activity and the
            // ad's pkgName, not marketUrl. false is returned either way.
            Logger2.logTrace(logTag, "oppo market fail:" + e.toString());
            Activity curActivity = ActivityBridge.getInstance().getCurrentActivity();
            if (curActivity != null) {
                NativeBridge.jumpToMarket(curActivity, pkgName);
            } else {
                Logger2.logTrace(logTag, "oppo market fail:" + "activity为null无法跳转");
            }
            return false;
        }
    }

    /**
     * Returns false for an empty name, a null context or any lookup failure.
     */
    public final boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rounds to the nearest pixel. 28 dp at density 2.75 gives 77 + 0.5, truncated to 77; at
     * density 1.5 it gives 42.5, truncated to 42.
     */
    public final int dp2px(int dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Each call builds a new WebView, replacing the field, and adds a 28 dp close button at the
     * top right. The page is then shown either inside rootView or in VigameApiActivity.
     */
    public final void showWebPage(String openUrl) {
        webView = createWebView();
        webView.loadUrl(openUrl);
        FrameLayout rootContainer = new FrameLayout(mContext);
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            rootContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        ImageView closeView = new ImageView(mContext);
        closeView.setImageResource(R.drawable.ty8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp2px(28), dp2px(28));
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.topMargin = dp2px(20);
        params.rightMargin = dp2px(10);
        rootContainer.addView(closeView, params);

        // Plaque video and "video" ads overlay the page on rootView with a white background. Other
        // types hand the container to AdCache for the activity to show.
        if (renderType.equals("plaqueVideo") || renderType.equals("video")) {
            rootView.setBackgroundColor(Color.WHITE);
            rootView.addView(rootContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            AdCache.webContainer = rootContainer;
            Intent wv = new Intent(mContext, VigameApiActivity.class);
            if (!(mContext instanceof Activity)) {
                wv.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(wv);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup parent = (ViewGroup) rootContainer.getParent();
                if (parent != null) {
                    parent.removeView(rootContainer);
                }
                // Only pages shown through the activity are closed through AdCache; overlays
                // simply leave rootView.
                if (!renderType.equals("plaqueVideo") && !renderType.equals("video")) {
                    AdCache.closeWebPage(mContext);
                }
            }
        });
    }

    /**
     * Enables JavaScript, DOM storage and multiple windows. The client below sends non-http links
     * out of the WebView as intents.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final WebView createWebView() {
        WebView webView = new WebView(mContext);
        WebSettings settings = webView.getSettings();
        webView.setVerticalScrollBarEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setAllowContentAccess(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogManager.d(logTag, "shouldOverrideUrlLoading url:" + url);
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                // Any scheme not starting with "http" (https included) goes to another app as a
                // browsable VIEW intent, with component and selector cleared. If nothing can take
                // it, default handling applies.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }
        });
        return webView;
    }

    /**
     * Ignores null and the host's own package. NEW_TASK is added only when the context is not an
     * Activity, because starting an activity from other contexts requires it.
     */
    public void launchApp(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        if (packageName == null) {
            return;
        }
        if (packageName.equals(mContext.getPackageName())) {
            return;
        }
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            if (!(mContext instanceof Activity)) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(launchIntent);
        } else {
            LogManager.d("VigameNativeAd", "App is not installed");
        }

    }

    /**
     * Sends the "ad_api_jump_mini" event only when a cache service is registered. Flag "3" also
     * carries an install flag taken from isPackageInstalled.
     */
    public final void reportJumpMini(String  type) {
        if (ServiceRegistry.cacheService != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("flag",type);
            if(type.equals("3")){
                params.put("is_install",isPackageInstalled(mContext, "cwbADFilesom.tencent.mm") ? "1" : "0");
            }
            ServiceRegistry.cacheService.onEvent(mContext, "ad_api_jump_mini", params);
        }
    }

    /**
     * Ids starting with "gh_" open through the WeChat SDK. Any other value is a web link, loaded
     * by LinkEvents off the calling thread. miniProgramId must be non-null.
     */
    public void openMiniProgram(String path, String miniProgramId) {
        if (miniProgramId.startsWith("gh_")) {
            String appId = AdCache.miniProgramAppId;
            // A non-empty path overrides the configured app id. With neither, nothing opens.
            if (!TextUtils.isEmpty(path)) {
                appId = path;
            } else if (TextUtils.isEmpty(appId)) {
                LogManager.d(logTag, "小程序的appId为空");
                return;
            }
            if (TextUtils.isEmpty(miniProgramId)) {
                LogManager.d(logTag, "小程序的原始Id为空");
                return;
            }
            try {
                // The SDK may be absent at runtime, so its class is looked up before any SDK call.
                Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
            } catch (Exception e) {
                LogManager.d(logTag, "无法打开小程序，没有携带微信启动小程序的代码");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramId; // 填小程序原始id
            // The start path is a query string carrying the channel, app id, pid, ad id,
            // placement, Android id, IMEI and position name.
            req.path = "?channel=ht_" + NativeBridge.getChannel() + "&llz_appid=" + NativeBridge.getAppId() + "&llz_pid=" + NativeBridge.getPid() + "&ad_source=" + adId + "&ad_group=" + placementCode + "&android_id=" + DeviceInfo.getAndroidId(mContext) + "&imei=" + DeviceInfo.getImei(mContext) + "&ad_position=" + positionName;
            Logger2.logTrace(logTag, "path: " + req.path);
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            // Other ids are reported with flag "0", and miniProgramId becomes LinkEvents' link.
            reportJumpMini("0");
            TaskExecutor.getInstance().execute(new LinkEvents(this, path, miniProgramId));
        }
    }

    /**
     * Sends a request to the tracking URL exactly as given. An empty URL sends nothing.
     */
    public void trackReport(String url) {
        if (!TextUtils.isEmpty(url)) {
            LogManager.i(logTag, "url:" + url);
            AdRequester.getInstance().report(mContext, url, new AdRequester.ResultListener() {
                @Override
                public void onSuccess(String data) {
                    LogManager.d(logTag, "Report track success,data:" + data);
                }

                @Override
                public void onFail(String errorMsg) {
                    LogManager.d(logTag, "report track failed," + errorMsg);
                }
            });
        }
    }
}
