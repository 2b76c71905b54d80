/*
 * Base class for the ad callbacks. Each instance carries its own state: a closed flag, a message
 * and index-keyed extras. Native notify methods cover each lifecycle event, from load through
 * show, click, reward, close and errors.
 */
package ad.callback.base;

import android.support.util.I6573;
import android.util.SparseArray;

import ads.banner.manager.AdLoadError;
import ads.banner.manager.AdRequest;
import com.article.content.controller.ArticleController;

public class AdCallbackBase {
    private String TAG = AdCallbackBase.class.getSimpleName();
    private boolean closed = false;
    private String message = "";
    /**
     * Starts empty for each instance. The field is private, so subclasses can reach extras only
     * through the native putExtra, getExtra and removeExtra.
     */
    private SparseArray<Object> extras = new SparseArray<>();

    static {
        I6573.classes3Init0(1797);
    }

    public native void notifyShow(AdRequest adRequestManager);

    public native void notifyClick(AdRequest adRequestManager);

    public native void notifyLoadError(AdRequest adRequestManager, AdLoadError error);

    public native Object getExtra(int index);

    public native void notifyClose(AdRequest adRequestManager);

    public native void notifyError(AdRequest adRequestManager, AdLoadError error);

    public native void removeExtra(int index);

    public native void notifyLoad(AdRequest adRequestManager);

    public native void putExtra(int index, Object object);

    public native void bindController(ArticleController controller);

    public native void notifyReward(AdRequest adRequestManager);

    public native void notifyResult(AdRequest adRequestManager, Object o);
}
