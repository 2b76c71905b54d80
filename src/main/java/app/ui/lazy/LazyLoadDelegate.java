/*
 * Keeps a fragment's creation flag and calls its loadData only when the fragment is present,
 * created, visible to the user and enabled for lazy loading.
 */
package app.ui.lazy;

import androidx.fragment.app.Fragment;

@Deprecated
public class LazyLoadDelegate {

    public LazyLoadCallback callback;

    public Fragment fragment;

    public boolean isCreated;

    public LazyLoadDelegate(Fragment fragment) {
        this.fragment = fragment;
        // A fragment that does not implement LazyLoadCallback makes this cast throw
        // ClassCastException.
        this.callback = (LazyLoadCallback) fragment;
    }

    /**
     * fragment 已创建且对用户可见时触发加载
     */
    public final void tryLoadData() {
        if (fragment != null && isCreated && fragment.getUserVisibleHint() && callback.isLazyEnabled()) {
            callback.loadData();
        }
    }
}
