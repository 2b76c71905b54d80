/*
 * Routed container activity whose hooks are native overrides of ContainerActivity: both setTitle
 * overloads, a hook taking a Bundle and one mapping an int to a View. Static setup runs native
 * class initialisation before any instance is used. attachView is the public static way to reach a
 * private native routine with an activity and a view.
 */
package com.client;

import android.os.Bundle;
import android.support.util.I6573;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.ContainerActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.binding.generated.page.PageController;

@Route(path = "/open/activity/container_title")
public final class ContainerTitleActivity extends ContainerActivity {
    
    private PageController pageController;
    /**
     * Insertion-ordered map from Integer keys to Views. It starts empty and is public, so any
     * caller may change it.
     */
    public Map<Integer, View> viewCache12 = new LinkedHashMap<>();

    static {
        I6573.classes3Init0(1088);
    }

    private static final native void oOoOO0OO(ContainerTitleActivity activity, View view0);
    /**
     * Forwards both arguments unchanged to the private native routine.
     */
    public static void attachView(ContainerTitleActivity activity, View view) {
        oOoOO0OO(activity, view);
    }

    @Override
    public native void setTitle(int view0);

    @Override
    public native void setTitle(CharSequence view0);

    @Override
    public native int o0O0O0o0();

    @Override
    public native void ooOo0oo0();

    @Override
    public native void oOooOOOO(Bundle view0);

    @Override
    public native View oo0ooOoo(int view0);

}
