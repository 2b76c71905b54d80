// stand-in for the ad SDK's SplashPresenterBase: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class SplashPresenterBase {
    public com.kwad.components.ad.splashscreen.presenter.AdController mAdController;
    public com.kwad.components.ad.splashscreen.presenter.SplashController splashController;
    public void bindData() {
    }
    public android.view.View findViewById(int a0) {
        return null;
    }
    public android.content.Context getContext() {
        return null;
    }
    public android.view.View getRootView() {
        return null;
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
