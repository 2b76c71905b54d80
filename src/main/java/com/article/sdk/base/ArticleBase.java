/*
 * Defines the callback types a native ad uses to hand its shown views to the ad SDK, either
 * through a ViewHolder or through a root ViewGroup, plus a listener for the progress of an offered
 * download. ResultCallback, AdBinder and DownloadStateChangeListener add nothing; they only rename
 * their parents.
 */
package com.article.sdk.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.ui.holder.ViewHolder;

import java.util.List;

/** A native ad of the mediation as the app shows it, with the callbacks that bind it to views. */
public abstract class ArticleBase {
    /** Registers the views of a shown ad (through its view holder) with the ad SDK. */
    public interface ViewRegistrarCallback {
        void registerAd(ViewHolder holder, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    /** Registers the views of a shown ad (through its root) with the ad SDK. */
    public interface RegisterCallback {
        /**
         * Takes the same click views and layout params as ViewRegistrarCallback, but a root
         * ViewGroup instead of a holder.
         */
        void registerAd(ViewGroup root, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public interface ResultCallback extends RegisterCallback {
    }

    public interface AdBinder extends RegisterCallback {
    }

    /** Progress of the app download an ad offers: start, failure, percent, finish. */
    public interface DownloadListener {
        void O000();

        void oO0Ooo(int code, String message);

        void ooOo0oo0(int percent);

        void oo0ooOoo();
    }

    public interface DownloadStateChangeListener extends DownloadListener {
    }
}
