package ad.view.nativead;

import ads.banner.manager.AdActivityHandler;

/**
 * 展示广告base
 */
public interface AdDisplay {

    /**
     * 展示广告
     */
    void showAd(AdActivityHandler handler);

    /**
     * 关闭广告
     */
    void closeAd();

    /***
     * 当点击关闭的时候
     */
    void setOnCloseListener(CloseListener listener);

    /**
     * 广告被点击
     */
    void onClick();
}
