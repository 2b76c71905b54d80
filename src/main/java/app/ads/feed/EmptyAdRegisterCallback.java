/*
 * Supplies a result callback whose registerAd does nothing, for callers that need one but register
 * no ad views.
 */
package app.ads.feed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.article.sdk.base.ArticleBase;

import java.util.List;

public class EmptyAdRegisterCallback implements ArticleBase.ResultCallback {
    @Override
    public void registerAd(ViewGroup group, List<View> views, FrameLayout.LayoutParams layoutParams) {

    }
}
