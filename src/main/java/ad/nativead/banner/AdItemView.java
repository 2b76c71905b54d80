/*
 * Wraps an article controller's view in a frame. The constructor detaches the view from any parent
 * it has and adds it as the only child, so one controller's view can move between frames.
 */
package ad.nativead.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.article.content.controller.ArticleController;

import ads.banner.manager.AdRequest;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;

/** One ad of a card: the frame that holds the filled ad's view. */
public class AdItemView extends FrameLayout {
    /** Tells how many items the card shows for a request. */
    public interface ItemCountCallback {
        int oO0Ooo(AdRequest request);
    }

    public final ArticleController article;

    public AdItemView(Context context, ArticleController article) {
        super(context);
        this.article = article;
        View view = article == null ? null : article.getView();
        if (view != null) {
            // Detaching first is needed because a view that already has a parent cannot be added
            // to another one.
            ViewUtils.removeFromParent(view);
            addView(view);
        }
    }
}
