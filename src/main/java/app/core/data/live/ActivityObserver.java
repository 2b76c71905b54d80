package app.core.data.live;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class ActivityObserver implements Observer<Object> {
    public final VisibilityHolder owner;

    static  {
        I6573.classes3Init0(58);
    }

    public ActivityObserver(VisibilityHolder owner) {this.owner = owner;}
    @Override
    public final native void onChanged(Object value);}
