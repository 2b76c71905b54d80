/*
 * Deprecated FrameLayout that renders an ArticleController with given logo and title IDs, exposes
 * its ViewHolder and closes the ad, all through native methods.
 */
package ad.view;

import android.content.Context;
import android.support.util.I6573;
import android.view.View;
import android.widget.FrameLayout;

import com.article.content.controller.ArticleController;
import com.app.ui.holder.ViewHolder;

@Deprecated
public class LegacyAdView extends FrameLayout {
    private ViewHolder viewBinder;
    private LegacyCloseListener closeListener;
    private View rootView;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(689);
    }

    public LegacyAdView(Context context) {
        // Calls FrameLayout(Context, AttributeSet) with null attributes, so no XML attributes are
        // applied.
        super(context, null);
    }

    public native void closeAd();

    public native void renderView(ArticleController adData, int logoId, int titleId);

    @Deprecated
    public native void setClickCloseListener(LegacyCloseListener listener);

    public native void setRootViewBg(int resId);

    public native ViewHolder getViewBinder();

    /**
     * Native override that the view system calls when this view is attached to a window.
     */
    @Override
    public native void onAttachedToWindow();

    public interface LegacyCloseListener {
        void onClick();
    }
}
