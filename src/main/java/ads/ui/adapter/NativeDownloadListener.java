/*
 * Follows the app download for a native ad through start, progress, failure, finish and install,
 * with each step identified by package name and handled natively. Only the ArticleController from
 * the constructor is kept.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ad.nativead.NativeAdLoader;
import com.article.content.controller.ArticleController;

public class NativeDownloadListener implements NativeAdLoader.DownloadListener2 {
    public final ArticleController controller;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1496);
    }

    public NativeDownloadListener(NativeLoadListener loadListener, ArticleController controller) {

        this.controller = controller;
    }

    @Override
    public native void onDownloadStart(String packageName);

    /**
     * Progress arrives as an int together with the package it belongs to.
     */
    @Override
    public native void onDownloading(int progress, String packageName);

    @Override
    public native void onDownloadFailed(String errormsg, String packageName);

    @Override
    public native void onDownloadFinish(String packageName);

    @Override
    public native void onInstalled(String pkgName, String packageName);
}
