/*
 * A raw-typed LiveData Observer that keeps a final reference to its ViewPagerTabLayout owner; its
 * onChanged, declared native, receives the value as Object.
 */
package app.fragment.observer;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

import com.sydario.events.ViewPagerTabLayout;

public final class LiveDataObserver implements Observer {

    public final ViewPagerTabLayout owner;

    static {
        I6573.classes3Init0(1152);
    }

    public LiveDataObserver(ViewPagerTabLayout owner) {
        this.owner = owner;
    }

    @Override
    public final native void onChanged(Object obj);
}
