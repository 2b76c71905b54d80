/*
 * A Runnable that hands a stored path to the callback's loadSuccess when run, so the result
 * reaches whichever thread executes it.
 */
package ad.nativead;

import ad.nativead.NativeAdLoader.LoadStringCallback;

/**
 * 加载成功回调
 */
public class LoadSuccessTask implements Runnable {
    public final LoadStringCallback callback;
    public final String path;

    public LoadSuccessTask(LoadStringCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void run() {
        callback.loadSuccess(path);
    }
}
