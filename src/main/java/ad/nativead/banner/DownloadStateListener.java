/*
 * Receives the four callbacks of ArticleBase.DownloadStateChangeListener for a full-screen ad and
 * keeps that view and a TextView in final fields. One callback takes an int percent, another takes
 * a code and a message, and two take nothing. All four run natively.
 */
package ad.nativead.banner;

import android.support.util.I6573;
import android.widget.TextView;

import com.article.sdk.base.ArticleBase;

/**
 * 下载状态监听器类，处理下载状态回调。
 */
public class DownloadStateListener implements ArticleBase.DownloadStateChangeListener {
    public final FullScreenAdView adView;
    public final TextView view;

    public DownloadStateListener(FullScreenAdView adView, TextView view) {
        this.adView = adView;
        this.view = view;
    }


    @Override
    public native void ooOo0oo0(int percent);

    @Override
    public native void oO0Ooo(int code, String msg);

    @Override
    public native void O000();

    @Override
    public native void oo0ooOoo();

    static {
        I6573.classes3Init0(1628);
    }
}
