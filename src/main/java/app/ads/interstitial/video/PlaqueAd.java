/*
 * Holds one plaque-style interstitial ad and shows it in a centered dialog. loadAd must end in
 * onAdLoaded before showAd is called: LoadCallback and ImageCallback fill the shared public view
 * fields, adData and bitmap, which showAd then reads to size and display the dialog. Show, click
 * and error events reach the AdListener through ListenerForwarder, and the close button reports
 * onAdClose.
 */
package app.ads.interstitial.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lemondate.android.R;

import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import app.ad.api.common.AdCache;

public class PlaqueAd {

    public Context context;
    public RelativeLayout adView;
    public NativeAd adData;
    public FrameLayout mediaContainer;
    public ImageView logoView, iconView, closeView, imageView;
    public TextView titleView, descView;
    /**
     * Set only when the main picture loads; its aspect ratio sets the dialog height.
     */
    public Bitmap bitmap;
    public Dialog dialog;
    /**
     * The shorter screen side in pixels, taken when the ad is shown.
     */
    public int screenWidth;
    public String positionName;


    public PlaqueAd() {}

    public PlaqueAd(Context context, String positionName) {
        this.context = context;
        this.positionName = positionName;
    }

    public void setPostionName(String positionName) {
        this.positionName = positionName;
    }

    public void loadAd(final LoadListener listener) {
        NativeAdLoader loader = new NativeAdLoader(context, null);
        loader.loadAd(1, new LoadCallback(this, listener));
    }

    public  void showAd(Activity activity, final AdListener listener) {
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Using the shorter side keeps the dialog width at 90% of it in landscape as well as
        // portrait.
        screenWidth = screenWidth > screenHeight ? screenHeight : screenWidth;
        int top = AdCache.dp2px(context, 54);
        // Example: a 1080 by 1920 screen gives width 1080 and dialog width 972; a 1200 by 600
        // bitmap gives image height 972*600/1200 = 486, plus a fixed 54 dp above it.
        int imageHeight = screenWidth*9/10 * bitmap.getHeight() / bitmap.getWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth*9/10, top + imageHeight);

        dialog = new Dialog(activity, R.style.plaque_ad_dialog);
        // Neither back nor an outside touch dismisses the dialog, leaving the close button to end
        // it and send onAdClose.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // 设置全部属性
        Window window = dialog.getWindow();

        if (window != null) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
                attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            window.setAttributes(attributes);
        }
        adData.setPostionName(this.positionName);
        dialog.getWindow().setContentView(adView, layoutParams);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before onAdClose fires, so the listener sees it already
                // dismissed.
                dialog.cancel();
                listener.onAdClose();
            }
        });
        adData.registerView(adView, new ListenerForwarder(listener));
        dialog.show();

    }

    public interface AdListener {
        void onAdShow();
        void onAdClicked();
        void onAdError();
        void onAdClose();
    }

    public interface LoadListener {
        void onAdLoaded();
        void onAdLoadFail(String msg);
    }
}
