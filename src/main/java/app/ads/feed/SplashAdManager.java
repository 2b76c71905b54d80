/*
 * Shows a splash ad as an overlay on top of an activity. show inflates the layout, hands it to a
 * handler or adds it to a banner container, starts a hidden countdown and hides the controls.
 * bindAd then fills the layout with the ad bitmap, picks a landscape or portrait presentation,
 * reveals the controls and registers the ad's click and show listeners. close reports the outcome,
 * removes the overlay and stops the countdown. splashLayout is the shared state: non-null means a
 * splash is attached, so show must come before bindAd, and close clears it so show can run again.
 * Callback events go to adCallback, or are reported as errors with slotId when no callback is set.
 */
package app.ads.feed;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guard.runtime.text.StringDecoder;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.adconfig.AdConstants;
import com.lemondate.android.R;
import com.app.view.CountdownView;
import app.core.media.jni.Logger2;
import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.analytics2.ActivityBridge;
import app.storage.NoticeHelper;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;
import app.security.text.codec.impl.StringCipher;

/**
 * 开屏广告管理类
 * 负责加载和控制开屏广告的显示与交互，包括倒计时、点击、关闭等逻辑。
 */
public class SplashAdManager {
    /**
     * Holds the most recently constructed manager, because each constructor call overwrites it.
     */
    public static SplashAdManager instance;

    public String slotId;
    public RelativeLayout splashLayout;  // 开屏广告视图区域
    public RelativeLayout adContainer;  // 广告内容容器
    public ImageView topImage;     // 顶部图片
    public ImageView closeButton;   // 关闭按钮
    public ImageView fallbackImage; // 竖屏时展示广告图片
    public ImageView adImage; // 横屏时展示的广告图片
    public ImageView adLogo;
    public ImageView appIcon;
    public TextView appNameText;
    public CountdownView countDownView = null; // 倒计时组件

    public boolean isLandscape; // 当前是否为横屏
    public boolean adShown = false; // 广告是否已展示

    public AdRequest adCallback = null;

    public SplashAdManager() {
        instance = this;
    }

    /**
     * The constructor stores itself into instance, so the discarded new expression still leaves an
     * instance to return.
     */
    public static SplashAdManager getInstance() {
        if(instance == null) {
            new SplashAdManager();
        }
        return instance;
    }



    /**
     * Returns false and changes nothing while a splash is already attached; otherwise it builds
     * the overlay and returns true.
     */
    public final boolean show(Activity act, AdActivityHandler helper) {
        if (splashLayout != null){
            return false;
        }
        // The orientation is captured once here and later decides which branch bindAd uses.
        isLandscape = ViewUtils.isLandscape(act);
        // 加载布局
        splashLayout = (RelativeLayout) act.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        // With a handler, the view is passed to it; without one, the view is added to a banner
        // container and fills its parent.
        if (helper != null){
            helper.onViewAction(splashLayout, StringDecoder.decodeString(new byte[]{}, 171));
        }else{
            ViewGroup bannerContainer = AdManager2.getInstance4().getBanner(StringCipher.decode(new byte[]{}, 82));
            // 以铺满方式添加到容器
            bannerContainer.addView(splashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // 初始化广告展示区域
        adContainer = (RelativeLayout) splashLayout.findViewById(R.id.tt_native_splash_bg);
        // This span view sits in the background container until bindAd hides that container.
        View adView = NoticeHelper.getInstance().createSpanView(ActivityBridge.getInstance9().getContext(), false);
        Logger2.logWarn(AdConstants.TAG,
                StringCipher.decode(new byte[]{}, 243)
                        + (splashLayout == null) + StringCipher.decode(new byte[]{}, 162) + (adView == null));
        adContainer.addView(adView);
        // 初始化其他控件
        topImage = (ImageView) splashLayout.findViewById(R.id.gvh);
        closeButton = (ImageView) splashLayout.findViewById(R.id.vxd);
        countDownView = (CountdownView) splashLayout.findViewById(R.id.a72);
        fallbackImage = (ImageView) splashLayout.findViewById(R.id.vyf);
        adImage = (ImageView) splashLayout.findViewById(R.id.xe2);
        adLogo = (ImageView) splashLayout.findViewById(R.id.os_);
        appIcon = (ImageView) splashLayout.findViewById(R.id.gpy);
        appNameText = (TextView) splashLayout.findViewById(R.id.tv_app_name);

        // 设置倒计时点击事件
        countDownView.setCountDownTimerListener(new CountdownView.CountdownListener() {});
        // Tapping the countdown goes to SkipClickListener, which receives this manager.
        countDownView.setOnClickListener(new SkipClickListener(this));
        // 开始倒计时
        countDownView.start();
        countDownView.bringToFront();
        // The countdown keeps running while invisible, and bindAd makes it visible.
        countDownView.setVisibility(View.INVISIBLE);
        // 默认隐藏 UI
        closeButton.setVisibility(View.INVISIBLE);
        topImage.setVisibility(View.INVISIBLE);
        return true;
    }

    /**
     * Does nothing unless show has attached a layout first; the countdown is started again and
     * brought to the front.
     */
    public final void bindAd(final Activity act, final TTNativeAd ad, Bitmap bitmap) {
        if (this.splashLayout == null) {
            return;
        }
        countDownView.start();
        countDownView.bringToFront();
       // The landscape path is taken only when the screen is landscape and the bitmap is not
       // taller than it is wide. For example, a 1200x600 bitmap goes here, while a 600x1200 bitmap
       // uses the portrait image even on a landscape screen.
       if(isLandscape && !(bitmap.getHeight() > bitmap.getWidth())) {
           // 横屏广告
           splashLayout.setBackgroundResource(R.drawable.lmq);
           WindowManager windowManager = act.getWindowManager();
           DisplayMetrics metric = new DisplayMetrics();
           windowManager.getDefaultDisplay().getMetrics(metric);
           // Example: a 1920px-wide display gives 1728; a 1200x600 bitmap then gets height
           // 1728*600/1200 = 864, which keeps the aspect ratio. The multiplication comes before
           // the integer division so the result is not truncated early.
           int width = metric.widthPixels * 9 / 10;
           int height = width * bitmap.getHeight() / bitmap.getWidth();
           RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
           params.addRule(RelativeLayout.CENTER_IN_PARENT);
           adImage.setLayoutParams(params);
           adImage.setImageBitmap(bitmap);
           adLogo.setVisibility(View.VISIBLE);
           // 设置app icon
           PackageManager packageManager = act.getPackageManager();
           ApplicationInfo applicationInfo = null;
           try {
               applicationInfo = packageManager.getApplicationInfo(act.getPackageName(), 0);
           } catch (PackageManager.NameNotFoundException e) {
           }
           Drawable drawable = packageManager.getApplicationIcon(applicationInfo);
           Bitmap logoBitmap;
           // From API 26, an adaptive icon is not a BitmapDrawable, so it is drawn onto an ARGB
           // canvas at its intrinsic size. Any other drawable is cast to BitmapDrawable.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable instanceof AdaptiveIconDrawable) {
               // 创建 Bitmap
               logoBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
               // 创建画布
               Canvas canvas = new Canvas(logoBitmap);
               drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
               drawable.draw(canvas);
           }else{
               logoBitmap = ((BitmapDrawable)drawable).getBitmap();
           }
           appIcon.setImageBitmap(logoBitmap);
           appNameText.setText(packageManager.getApplicationLabel(applicationInfo).toString());
        }else {
           //竖屏广告
           fallbackImage.setImageBitmap(bitmap);
        }
        // Hides the span view from show once the ad image has been placed.
        adContainer.setVisibility(View.INVISIBLE);
        // 展示关闭按钮、顶部图片与倒计时
        closeButton.setVisibility(View.VISIBLE);
        topImage.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.VISIBLE);

        // 注册广告交互监听器
        ad.registerViewForInteraction(splashLayout, splashLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                handleAdClick(SplashAdManager.this, adCallback);
            }
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                handleAdClick(SplashAdManager.this, adCallback);
            }
            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                Logger2.logTrace(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 213));
                // adShown turns true on the SDK's show event, not when bindAd returns.
                adShown = true;
                if (adCallback != null) {
                    adCallback.onShow();
                }else {
                    AdRequest.reportError(StringCipher.decode(new byte[]{}, 207), AdRequest.AdErrorSink.fallbackInstance, slotId);
                }
                Logger2.logWarn(AdConstants.TAG,
                        StringCipher.decode(new byte[]{}, 126));
            }
       });

    }

    /**
     * 关闭广告 UI、清理资源并触发回调
     */
    public final void close(boolean success) {
        // The success flag chooses between onSuccess and onFailure with empty strings, and the
        // callback is released after either one.
        if (adCallback != null) {
            if (success) {
                adCallback.onSuccess();
            } else {
                adCallback.onFailure("", "");
            }
            adCallback.release();
        }else {
            AdRequest.reportError(StringCipher.decode(new byte[]{}, 69), AdRequest.AdErrorSink.defaultInstance, slotId);
        }
        // This reset, the view removal and the later clearing of splashLayout happen whether or
        // not a callback exists. Clearing splashLayout is what lets show accept a new splash.
        adShown = false;
        // 移除广告区域
        ViewUtils.removeView(splashLayout);
        // 停止倒计时
        if (countDownView != null) {
            countDownView.stop();
        }
        // 清理引用
        splashLayout = null;

    }

    /**
     * Static and shared by both click callbacks of the ad. Without a callback, it reports an error
     * tagged with the manager's slotId.
     */
    public static void handleAdClick(SplashAdManager manager, AdRequest adCallback) {
        Logger2.logTrace(AdConstants.TAG, StringCipher.decode(new byte[]{}, 51));
        if (adCallback != null) {
            adCallback.onClick();
        }else {
            AdRequest.reportError(StringDecoder.decodeString(new byte[]{}, 202), AdRequest.AdErrorSink.instance, manager.slotId);
        }
    }
}
