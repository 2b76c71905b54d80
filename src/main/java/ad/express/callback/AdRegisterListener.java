/*
 * Receives the view-registration callback from the article view and passes the owning ad request,
 * reached through the interaction callback and its ExpressAdCallback, to Inspent.tjShowEvent.
 */
package ad.express.callback;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;
import com.article.sdk.base.ArticleBase;
import com.app.ui.holder.ViewHolder;

import java.util.List;

public class AdRegisterListener implements ArticleBase.ViewRegistrarCallback {
    public final ExpressInteractionCallback interactionCallback;

    public AdRegisterListener(ExpressInteractionCallback interactionCallback) {
        this.interactionCallback = interactionCallback;
    }

    @Override // com.feed.base.model.ArticleBase.ViewRegistrarCallback
    public void registerAd(ViewHolder holder, List<View> viewList, FrameLayout.LayoutParams lp) {
        // The holder, view list and layout params are ignored; only the request is used.
        Inspent.tjShowEvent(this.interactionCallback.adCallback.adRequest);
    }
}
