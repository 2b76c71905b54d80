/*
 * Abstract data-binding base for a tab screen that exposes a FrameLayout, a TabLayout and a
 * ViewPager2 as public final fields. TabsBinding supplies the three views after casting them from
 * its mapped array. The factory methods are declared native, and each deprecated one matches a
 * non-deprecated one plus a trailing Object argument.
 */
package app.fragment.binding;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    static {
        I6573.classes3Init0(153);
    }

    /**
     * The parameters arrive as tabLayout, frameContainer, viewPager, which is a different order
     * from the field declarations. Any subclass call must match this signature, not the field
     * order.
     */
    public TabsFragmentBinding(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, FrameLayout frameContainer, ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);

        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.viewPager = viewPager;
    }

    /**
     * Same pattern as ooOO0Oo(view), with an extra nullable Object.
     */
    @Deprecated
    public static native TabsFragmentBinding oOooOOOO(@NonNull View view, @Nullable Object obj);

    @Deprecated
    @NonNull
    public static native TabsFragmentBinding oO0o0o0o(@NonNull LayoutInflater inflater, @Nullable Object obj);

    /**
     * Same pattern as inflate(inflater, root, z), with a trailing nullable Object.
     */
    @Deprecated
    @NonNull
    public static native TabsFragmentBinding oOoooOO0(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z, @Nullable Object obj);

    @NonNull
    public static native TabsFragmentBinding o000Oooo(@NonNull LayoutInflater inflater);

    public static native TabsFragmentBinding ooOO0Oo(@NonNull View view);

    @NonNull
    public static native TabsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean z);
}
