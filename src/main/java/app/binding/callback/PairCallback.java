/*
 * Carries an AdActivity and its AdParams together, so a single Consumer2 can reach both; the two
 * fields are set once in the constructor, and values go to the native accept.
 */
package app.binding.callback;

import android.support.util.I6573;

import app.callback.Consumer2;
import com.quararo.ad.screen.AdActivity;

public final class PairCallback implements Consumer2 {
    static {
        I6573.classes3Init0(502);
    }

    public final AdActivity first;
    public final AdActivity.AdParams second;

    public PairCallback(AdActivity first, AdActivity.AdParams second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final native void accept(Object value);
}
