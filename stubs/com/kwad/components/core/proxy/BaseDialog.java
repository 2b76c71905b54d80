// stand-in for the ad SDK's BaseDialog: only the members its callers use
package com.kwad.components.core.proxy;

public class BaseDialog {
    public Object mContext;
    public BaseDialog(android.app.Activity a0) {
    }
    public BaseDialog() {}
    public com.kwad.components.core.proxy.BaseDialog addFlags(int a0) {
        return this;
    }
    public android.view.ViewGroup createContentView() {
        return null;
    }
    public void dismiss() {
    }
    public android.content.Context getContext() {
        return null;
    }
    public Object getDecorView() {
        return null;
    }
    public int getLayoutId() {
        return 0;
    }
    public com.kwad.components.core.proxy.Window getWindow() {
        return null;
    }
    public boolean isShowing() {
        return false;
    }
    public void onBackPressed() {
    }
    public void onDetachedFromWindow() {
    }
    public void onStart() {
    }
    public void onViewCreated(android.view.View a0) {
    }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener a0) {
    }
    public void setOnShowListener(android.content.DialogInterface.OnShowListener a0) {
    }
    public void show() {
    }
    public boolean useCustomView() {
        return false;
    }
}
