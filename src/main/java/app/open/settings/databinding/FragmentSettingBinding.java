/*
 * Abstract base whose only work is its constructor: it passes the binding component, the root and
 * the count of observed fields up to ViewDataBinding.
 */
package app.open.settings.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the settings host page (app.settings.fragment.SettingHostFragment): it holds the layout's root. */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    protected FragmentSettingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
