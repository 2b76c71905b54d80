package app.core.data.live;

import android.support.util.I6573;

import androidx.lifecycle.Observer;

public final class ConfigObserver implements Observer<Object> {
    public static final ConfigObserver INSTANCE;

    static  {
        I6573.classes3Init0(825);
        INSTANCE = new ConfigObserver();
    }

    @Override
    public final native void onChanged(Object value);
}
