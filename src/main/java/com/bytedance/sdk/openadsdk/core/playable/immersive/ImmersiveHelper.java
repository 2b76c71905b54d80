/*
 * Decides whether an ad Activity counts as immersive and keeps its system bars hidden. The owner
 * reports focus through onFocusChanged and resumes through markResume. checkImmersive consumes the
 * focus flag on each call and then, in order, consults vendor settings, a focus-versus-resume
 * timing window and the decor view's current flags. applyImmersive hides the system UI and
 * installs a listener that hides it again 5 seconds after the bars reappear. The fields hasFocus,
 * focusTime and resumeTime are the state these calls share.
 */
package com.bytedance.sdk.openadsdk.core.playable.immersive;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.stringprotect.runtime.text.StringDecoder;

import stringprotect.runtime.codec.table.bytes.StringTable;

/**
 * 沉浸式相关辅助类（面向Activity）
 * 1、检查控制选项 checkImmersive
 * 2、应用沉浸式 applyImmersive
 * 3、焦点改变 onFocusChanged
 * 4、标记新活动时间 markResume
 */
public class ImmersiveHelper {
    /**
     * One-shot flag: onFocusChanged sets it, and every checkImmersive call that gets past the null
     * check clears it.
     */
    private boolean hasFocus;
    /**
     * True when the orientation string equals either of two values, ignoring case; on a special
     * vendor it makes checkImmersive skip the final flag check and return false.
     */
    private boolean cfg;
    /**
     * Zero means focus was never gained; isRecentlyFocused treats that as not recent.
     */
    private long focusTime = 0;
    private long resumeTime = 0;

    public ImmersiveHelper(String screenOrientation) {
        this.cfg = StringTable.decode(new byte[]{}, 54).equalsIgnoreCase(screenOrientation)
                || StringDecoder.decode(new byte[]{}, 87).equalsIgnoreCase(screenOrientation);
    }

    public boolean checkImmersive(Activity activity, AdModel adModel) {
        if (activity == null || adModel == null) {
            return false;
        }

        // The flag is copied and cleared before the enable check, so even a call that returns
        // false because immersive mode is off still consumes the focus.
        final boolean focused = hasFocus;
        hasFocus = false;

        // 若未开启，不需隐藏导航栏
        if (!adModel.isImmersiveEnabled()) {
            return false;
        }

        if (!focused) {
            return false;
        }

        // 按厂商读取系统设置
        if (DeviceSettingsUtil.checkDeviceSetting(activity)) {
            return true;
        }

        // Counts as immersive when focus and resume happened within 300 ms of each other.
        if (isRecentlyFocused()) {
            return true;
        }

        // 根据当前导航栏是否隐藏来判断
        try {
            // With cfg set on a special vendor neither branch returns, so the method falls through
            // to false.
            if (cfg) {
                if (!DeviceSettingsUtil.isSpecialVendor()) {
                    return isImmersive(activity);
                }
            } else {
                return isImmersive(activity);
            }
        } catch (Throwable ignored) {

        }

        return false;
    }

    public void applyImmersive(final Activity activity, final AdModel adModel) {
        if (activity == null || adModel == null) {
            return;
        }

        // 未开启沉浸式则不处理
        if (!adModel.isImmersiveEnabled()) {
            return;
        }

        // 当前活动隐藏
        ScreenUtils.hideSystemUi(activity);

        // 系统栏重新显示后，延迟再次隐藏
        try {
            final View decorView = activity.getWindow().getDecorView();
            // Setting the listener replaces any listener already on this decor view.
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means no system UI flags are set, so the bars are showing
                    // again.
                    if (visibility == 0) {
                        // 标记一下新的状态
                        markResume();

                        try {
                            // Activity 正在结束则不处理
                            if (activity.isFinishing()) {
                                return;
                            }

                            // Each time the bars reappear another delayed hide is posted, so
                            // several can be pending at once.
                            decorView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 隐藏导航栏
                                    ScreenUtils.hideSystemUi(activity);
                                }
                            }, 5000);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    public void onFocusChanged(int controlFocusLevel) {
        // Only level 4 counts as focus. Any other level clears hasFocus but leaves focusTime as it
        // was.
        this.hasFocus = controlFocusLevel == 4;
        if (hasFocus) {
            // 标记下时间
            focusTime = System.currentTimeMillis();
        }
    }

    public void markResume() {
        resumeTime = System.currentTimeMillis();
    }

    private boolean isImmersive(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Only the hide-navigation bit is tested; other system UI flags do not matter here.
        boolean isFullscreen = (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        return isFullscreen;
    }

    private boolean isRecentlyFocused() {
        // Example: focusTime 1000 and resumeTime 1250 give a diff of 250, which is under 300, so
        // the result is true. If resumeTime is still 0, the diff equals focusTime, which is far
        // above 300. Math.abs makes the order of the two events irrelevant.
        long diff = focusTime > 0 ? Math.abs(focusTime - resumeTime) : -1;
        return diff >= 0 && diff < 300;
    }
}
