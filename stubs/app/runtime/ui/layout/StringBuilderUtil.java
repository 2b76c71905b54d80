/* Stand-in for the app protector's outlined helpers: small calculations drawn out of their callers, written from them. */
package app.runtime.ui.layout;

import android.widget.RelativeLayout;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** Layout params of the given size with one rule (e.g. 13, centre in parent, with -1 for true). */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }
}
