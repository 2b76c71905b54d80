/*
 * Supplies an Activity on demand; VideoSource's playback and loading methods take one as their
 * actProvider argument.
 */
package app.ads.lazy.host;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
