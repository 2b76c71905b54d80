/*
 * An AdRequest.AdOwner that keeps the FailRunnable it was built with. Both callbacks are native:
 * oO0Ooo receives an error string and an ad id, and ooOo0oo0 receives an ArticleBase result.
 */
package ads.banner.manager;

import android.support.util.I6573;

import com.article.sdk.base.ArticleBase;

public class FailCallback implements AdRequest.AdOwner {
	public final FailRunnable runnable;

	static {
		I6573.classes3Init0(326);
	}

	public FailCallback(FailRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public native void oO0Ooo(String error, String adId);

	@Override
	public native void ooOo0oo0(ArticleBase result);
}
