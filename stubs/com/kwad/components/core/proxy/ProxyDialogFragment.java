// stand-in for the ad SDK's ProxyDialogFragment: a platform DialogFragment whose subclasses build their view from an inflater and a parent
package com.kwad.components.core.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@SuppressWarnings("deprecation")
public class ProxyDialogFragment extends android.app.DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
