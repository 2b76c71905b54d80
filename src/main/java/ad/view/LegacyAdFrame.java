/*
 * Deprecated FrameLayout that shows an ad from an AdRequest and AdActivityHandler and closes it,
 * with its rendering and listener handling done in native methods.
 */
package ad.view;

import android.content.Context;
import android.support.util.I6573;
import android.widget.FrameLayout;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

import com.article.content.controller.ArticleController;

@Deprecated
public class LegacyAdFrame extends FrameLayout {

    /**
     * Private, so only this class's native methods can set or read it.
     */
    private CloseClickListener closeClickListener;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(191);
    }

    @Deprecated
    public LegacyAdFrame(Context context) {
        // Delegates with a null ArticleController, so both constructors reach the same
        // FrameLayout(Context) call.
        this(context, null);
    }

    public LegacyAdFrame(Context context, ArticleController adData) {
        super(context);
    }

    public native void showAd(AdRequest request, AdActivityHandler handler);

    /**
     * 关闭广告显示
     */
    public native void closeAd();

    @Deprecated
    public native void renderView(ArticleController articleController, boolean trackingEnable, boolean escapeInPause);

    @Deprecated
    public native void setClickCloseListener(CloseClickListener listener);

    public interface CloseClickListener {
        void onClick();
    }
}
