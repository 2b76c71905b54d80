/*
 * Holds the manager given at construction and calls its close with true on every click, whichever
 * view was tapped.
 */
package app.ads.feed;

import android.view.View;

/** The splash countdown's skip tap: ends the shown splash ad as finished. */
public class SkipClickListener implements View.OnClickListener {
    public final SplashAdManager manager;

    public SkipClickListener(SplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.close(true);
    }
}
