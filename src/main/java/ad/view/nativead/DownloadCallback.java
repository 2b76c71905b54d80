/*
 * Download listener bound to one NativeAdView and one TextView, both final. All four of its
 * callbacks are native, including one that receives an error code and message and one that
 * receives a percent value.
 */
package ad.view.nativead;

import android.support.util.I6573;
import android.widget.TextView;

import com.article.sdk.base.ArticleBase;

/***
 * 下载监听器
 */
public class DownloadCallback implements ArticleBase.DownloadListener {
    public final NativeAdView nativeAdView;
    public final TextView textView;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(1305);
    }

    public DownloadCallback(NativeAdView nativeAdView, TextView textView) {
        this.nativeAdView = nativeAdView;
        this.textView = textView;
    }

    @Override
    public native void O000();

    @Override
    public native void oO0Ooo(int errorCode, String errorMessage);

    @Override
    public native void ooOo0oo0(int percent);

    @Override
    public native void oo0ooOoo();
}
