/*
 * A ToolbarAction that captures a ViewPagerTabLayout host, an activity, a scale and a context when
 * it is built. Each onConfigureTab call forwards all four captured values, with the tab and its
 * position, to the static ViewPagerTabLayout.initTabs.
 */
package app.fragment.observer;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.sydario.events.ViewPagerTabLayout;

import app.widget.action.ActionCallbacks.ToolbarAction;

public final class ClickAction implements ToolbarAction {

    public final FragmentActivity activity;
    public final Context context;
    public final float scale;
    public final ViewPagerTabLayout host;

    public ClickAction(ViewPagerTabLayout host, FragmentActivity activity, float scale, Context context) {
        this.host = host;
        this.activity = activity;
        this.scale = scale;
        this.context = context;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The captured fields are final, so every tab configured through one instance gets the
        // same host, activity, scale and context.
        ViewPagerTabLayout.initTabs(host, activity, scale, context, tab, position);
    }
}
