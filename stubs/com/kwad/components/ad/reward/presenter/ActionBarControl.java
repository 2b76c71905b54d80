// stand-in for the ad SDK's reward action-bar control: the listeners told when the action bar shows
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.presenter.platdetail.actionbar.ActionBarShowListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActionBarControl {
    private final List<ActionBarShowListener> showListeners = new CopyOnWriteArrayList<>();

    public void addShowListener(ActionBarShowListener listener) {
        showListeners.add(listener);
    }
    public void removeShowListener(ActionBarShowListener listener) {
        showListeners.remove(listener);
    }
}
