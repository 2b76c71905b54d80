/*
 * Abstract data-binding base for a panel layout made of nine FrameLayout slots and one
 * NestedScrollView. A concrete subclass finds the views in an inflated layout and passes them to
 * the constructor. The constructor hands its first three arguments to ViewDataBinding and stores
 * the rest as public final fields. Code that places content in the panel reads the named slot
 * fields directly.
 */
package binding.panel;

import android.support.util.I6573;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bodyPanel;

    @NonNull
    public final FrameLayout bottomPanel;

    @NonNull
    public final FrameLayout centerPanel;

    @NonNull
    public final FrameLayout extraPanel;

    @NonNull
    public final FrameLayout footerPanel;

    @NonNull
    public final FrameLayout headerPanel;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final FrameLayout sidePanel;

    @NonNull
    public final FrameLayout topPanel;

    static {
        I6573.classesInit0(147);
    }

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bodyPanel, FrameLayout bottomPanel, FrameLayout centerPanel,
        FrameLayout extraPanel, FrameLayout footerPanel, FrameLayout headerPanel,
        FrameLayout leftPanel, NestedScrollView scrollContent, FrameLayout sidePanel,
        FrameLayout topPanel) {
        // The base class must be initialised first, and _localFieldCount tells ViewDataBinding how
        // many observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyPanel = bodyPanel;
        this.bottomPanel = bottomPanel;
        this.centerPanel = centerPanel;
        this.extraPanel = extraPanel;
        this.footerPanel = footerPanel;
        this.headerPanel = headerPanel;
        this.leftPanel = leftPanel;
        this.scrollContent = scrollContent;
        this.sidePanel = sidePanel;
        this.topPanel = topPanel;
    }

    /**
     * Static factory that takes the usual inflate arguments and returns the abstract type.
     */
    @NonNull
    public static native PanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent);
}
