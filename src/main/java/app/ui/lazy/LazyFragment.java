/*
 * Abstract fragment that holds back loadData until it has been created and is visible, leaving the
 * check to LazyLoadDelegate. Each hook for activity creation, configuration change, visibility
 * hint and hidden change reruns that check. Subclasses supply loadData and may override
 * isLazyEnabled to block loading.
 */
package app.ui.lazy;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 *  功能: 懒加载Fragment
 */
@Deprecated
public abstract class LazyFragment extends Fragment implements LazyLoadCallback {

    /**
     * The delegate casts this to LazyLoadCallback, which this class implements, so the cast
     * succeeds.
     */
    private LazyLoadDelegate delegate = new LazyLoadDelegate(this);

    /**
     * 用于标记是否可以加载数据了
     */
    @Override
    public boolean isLazyEnabled(){
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the check, so a visibility hint that arrived earlier is ignored
        // until now. No flag stops repeated loads on later calls.
        delegate.isCreated = true;
        delegate.tryLoadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.tryLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the references cleared, any later tryLoadData or onHiddenChanged call does nothing.
        delegate.fragment = null;
        delegate.callback = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (delegate.fragment != null) {
            // Show and hide events are routed through setUserVisibleHint so they pass the same
            // load check.
            delegate.fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * 在ViewPager中使用Fragment时，请使用此方法检查fragment 是否为当前用户可见的。
     * {@link #onHiddenChanged(boolean)} 也会调用此方法。
     *
     * @param isVisibleToUser fragment 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        delegate.tryLoadData();
    }

}
