// stand-in for the ad SDK's ProxyDialog: a platform Dialog that shows the view its subclass builds (or the layout it names) and lets it bind the views
package com.kwad.components.core.proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class ProxyDialog extends android.app.Dialog {
    public final android.content.Context mContext;

    public ProxyDialog(android.app.Activity activity) {
        super(activity);
        this.mContext = activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = useCustomView() ? createContentView() : LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(view);
        onViewCreated(view);
    }
    public boolean useCustomView() {
        return false;
    }
    public android.view.ViewGroup createContentView() {
        return null;
    }
    public int getLayoutId() {
        return 0;
    }
    public void onViewCreated(View view) {
        onBindView(view);
    }
    public void onBindView(View view) {
    }
}
