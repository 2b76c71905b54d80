/*
 * A class that can't be instantiated, serving only as a namespace for a nested interface that adds
 * no methods to TabConfigurationStrategy.
 */
package app.widget.action;

import com.google.android.material.tabs.TabLayoutMediator;

/** The callbacks of the app's widgets' actions. */
public final class ActionCallbacks {
    private ActionCallbacks() {
    }

    /** Sets up each tab that a TabLayoutMediator creates for a page of the pager. */
    public interface ToolbarAction extends TabLayoutMediator.TabConfigurationStrategy {
    }
}
