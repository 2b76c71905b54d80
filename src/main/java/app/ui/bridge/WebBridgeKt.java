/*
 * Static helpers, all declared native, that take either a Context with a URL, a message string, or
 * a View. Only ooOo0oo0 returns a value: a Fragment for the given Context and URL.
 */
package app.ui.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.util.I6573;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebBridgeKt {

    static {
        I6573.classesInit0(183);
    }
    
    public static final native Fragment ooOo0oo0(Context context, String url);
    
    public static final native void oO0OO(Context context, String url);
    
    public static final native void startActivity(Context context, String url);
    
    public static final native void ooooo000(String message);
    
    /**
     * The action receives the View and returns Unit. The lint suppression covers a call result
     * that is ignored inside this method.
     */
    @SuppressLint("CheckResult")
    public static final native void oo0ooOoo(final View view, final Function1<? super View, Unit> action);
    
    public static final native void O000(View view);
    
    public static final native void oO0Ooo(View view);
}
