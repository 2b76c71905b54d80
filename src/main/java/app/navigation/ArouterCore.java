/*
 * One shared instance passes each path to ARouter's own singleton. It returns the resulting
 * Postcard for the caller to fill and navigate with.
 */
package app.navigation;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** The app's router: builds the route to a path through ARouter. */
public final class ArouterCore {
    private static final ArouterCore INSTANCE = new ArouterCore();

    private ArouterCore() {
    }

    public static ArouterCore getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
