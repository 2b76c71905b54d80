package app.core.data.live;

import android.app.Activity;
import android.support.util.I6573;

import androidx.lifecycle.MutableLiveData;

import app.ui.callback.BooleanCallback;

import java.util.ArrayList;
import java.util.List;

public final class VisibilityHolder {
    private boolean isShown;
    private MutableLiveData<Boolean> visible;

    private List<BooleanCallback> listeners = new ArrayList<>();

    static  {
        I6573.classes3Init0(1046);
    }

    public   final native void oO0Ooo(BooleanCallback callback);
    public   final native void ooOo0000(BooleanCallback callback);
    private  final native void o0o0OO0(Activity activity, boolean visibility);
    private static final native void oO0OO(VisibilityHolder holder, Boolean value);

    public static void postVisible(VisibilityHolder holder, Boolean value) {
        oO0OO(holder, value);
    }
    private final native void oOOoo0OO(boolean internalStatus);
    public final native void ooOo0oo0(Activity activity, boolean visibility);
    public final native void O000();
    public final native void ooooo000(boolean visibility);
}
