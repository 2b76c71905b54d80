// stand-in for the ad SDK's SplashPresenterBase: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashPresenterBase {
    // the view this presenter was bound to
    public android.view.View rootView;
    public com.kwad.components.ad.splashscreen.presenter.AdController mAdController;
    public com.kwad.components.ad.splashscreen.presenter.SplashController splashController;
    public void bindData() {
    }
    public <T extends android.view.View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }
    public android.content.Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }
    public android.view.View getRootView() {
        return rootView;
    }
    public void initSensor() {
    }
    public void initView() {
    }
    public void onActionClick(android.view.View a0) {
    }
    public void onBind() {
    }
    public void onCountDown(int a0) {
    }
    public void onCreate() {
    }
    public void onRotateFinished() {
    }
    public void onRotateStart() {
    }
    public void onRotateTriggered(String a0) {
    }
    public void onShake(double a0) {
    }
    public void onShakeAreaClick(android.view.View a0) {
    }
    public void onSplashEnd() {
    }
    public void onStateChanged(int a0) {
    }
    public void onUnbind() {
    }
    public void pauseSensor() {
    }
    public Object recordShowType(int a0) {
        return null;
    }
    public void reportAdShow() {
    }
    public Object reportElementShow(int a0) {
        return null;
    }
    public void setupActionText() {
    }
    public void setupRotateDetector() {
    }
    public void showInteractionView() {
    }
    public void showShakeView() {
    }
    public void showStatusText(int a0, String a1) {
    }
    public void startAnimations() {
    }
    public void startInteractionAnimation() {
    }
    public void startRotateDetect() {
    }
    public void startSensor() {
    }
    public void stopRotateDetect() {
    }
    public void stopSensor() {
    }
    public void updateActionText(int a0, String a1) {
    }
}
