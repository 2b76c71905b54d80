/*
 * A fragment built on BaseBindingFragment with ContentBinding and LiveDataViewModel. As a
 * ViewPagerTabLayout.TabSelectionListener, it receives selected, unselected and reselected
 * callbacks with a tab index and its FragmentBridge, plus onTabsReset.
 */
package app.fragment.ui;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.View;

import androidx.annotation.Nullable;

import com.sydario.events.ViewPagerTabLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.ui.BaseBindingFragment;
import app.base.ui.LiveDataViewModel;
import app.binding.layout3.ContentBinding;
import app.fragment.base.FragmentBridge;

public final class DetailFragment extends BaseBindingFragment<ContentBinding, LiveDataViewModel> implements ViewPagerTabLayout.TabSelectionListener {

    /**
     * A LinkedHashMap from int keys to views that keeps insertion order; it is public and mutable.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    static {
        I6573.classes3Init0(2065);
    }

    private final native void ooOoooO();

    @Override
    public native void onViewCreated(View view, @Nullable Bundle bundle);

    @Override
    public native void onDestroy();

    @Override
    public native void onTabsReset();

    @Override
    public native void onTabSelected(int i, FragmentBridge fragmentBridge);

    @Override
    public native void onTabUnselected(int i, FragmentBridge fragmentBridge);

    @Override
    public native void onTabReselected(int i, FragmentBridge fragmentBridge);

    public native void oooOoo0o();

    @Override
    public native View findView(int i);

    @Override
    public void onDestroyView() {
        // The superclass teardown runs first, and only then oooOoo0o. Swapping these two calls
        // changes the order in which the two cleanups happen.
        super.onDestroyView();
        oooOoo0o();
    }
}
