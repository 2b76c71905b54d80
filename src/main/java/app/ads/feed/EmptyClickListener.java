/*
 * A click listener that ignores every click, for views that require one.
 */
package app.ads.feed;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }
}
