/*
 * Holds one ad layout with its slot id, container and showing flag, and keeps the most recently
 * built holder in a static field.
 */
package app.ads.feed;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.core.media.jni.HandlerUtils;

public class AdLayoutHolder {
    public static AdLayoutHolder instance;
    public RelativeLayout adLayout;
    public String adSlotId;
    public FrameLayout container;
    public boolean showing;

    public AdLayoutHolder() {
        adLayout = null;
        adSlotId = "";
        showing = false;
        // Each construction overwrites instance, so it always points to the newest holder.
        instance = this;
    }

    public void removeAdLayout() {

        // View removal runs on the UI thread, so the fields may still hold their old values right
        // after this method returns.
        HandlerUtils.runOnUiThread(new Runnable() {
            public void run() {

                if (adLayout != null) {

                    ViewGroup par = (ViewGroup) adLayout.getParent();
                    if (par != null) {
                        par.removeView(adLayout);
                    }
                    adLayout = null;
                }
                // showing is cleared even when no layout was attached.
                showing = false;
            }
        });
    }
}
