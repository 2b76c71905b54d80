/*
 * Handle around a Fragment that exposes it directly or as an RxJava Observable, with refresh,
 * destroy and lifecycle-binding hooks.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public interface FragmentHolder {

    void refresh();

    void destroy();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    Fragment getFragment();

    Observable<Fragment> observeFragment();
}
