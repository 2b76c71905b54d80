/*
 * Holds one filled native ad together with the request it was loaded for: texts, a bitmap, a list
 * of image urls, the view it is bound to, an opaque SDK object and two registration callbacks from
 * ArticleBase. Renderers fill it through the setters and read it back through getters, several of
 * which are aliases of the same field. Nothing is copied: the extras map and the tag list are
 * handed out live, so a change made by one caller is seen by every other reader.
 */
package com.article.content.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.article.sdk.base.ArticleBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.banner.manager.AdRequest;

/**
 * The filled native ad of one request: its texts, images, logo, bound view and the callback that
 * registers the shown views with the ad SDK.
 */
public class ArticleController extends ArticleBase {
    public final Context context;
    public final AdRequest request;
    /**
     * Created once and never replaced, so getExtras, getUrl and getModel all hand out this same
     * map.
     */
    private final HashMap<String, String> extras = new HashMap<>();
    private String name;
    private String url;
    private String description;
    private String summary;
    private String tag;
    private Bitmap image;
    /**
     * Starts empty, but setTags may replace it with null; getImageUrl checks for both cases.
     */
    private List<String> tags = new ArrayList<>();
    private View view;
    /**
     * The SDK's own ad object, kept opaque and returned by getAdData. getData, by contrast,
     * returns this controller itself.
     */
    private Object data;
    /**
     * Used when the views are registered through a ViewHolder; listener covers registering through
     * a root ViewGroup.
     */
    private ViewRegistrarCallback callback;
    private RegisterCallback listener;
    private Tracker tracker;
    private DownloadState state;
    private VideoState header;

    /** Shows the playing of this ad's video. */
    public interface VideoState {
        void onVideoLoad();

        void onVideoError(int code, String message);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        void onProgressUpdate(long current, long duration);
    }

    public VideoState getHeader() {
        return header;
    }

    /** Records the events of this ad and sends them together on flush. */
    public interface Tracker {
        boolean isEnabled();

        void putEvent(String key, String value);

        void flush();
    }

    /** Shows the download of the app this ad offers. */
    public interface DownloadState {
        void onProgress(int percent);

        void onFailed(int code, String message);

        void onFinished();

        void onInstalled();
    }

    public Tracker getTracker() {
        return tracker;
    }

    public DownloadState getState() {
        return state;
    }

    public ArticleController(Context context, AdRequest request) {
        this.context = context;
        this.request = request;
    }

    public ArticleController getData() {
        return this;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getAdData() {
        return data;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Returns the extras map, not a url; the value given to setUrl is read back through getLink.
     */
    public HashMap<String, String> getUrl() {
        return extras;
    }

    public HashMap<String, String> getModel() {
        return extras;
    }

    public AdRequest getRequest() {
        return request;
    }

    public AdRequest getInfo() {
        return request;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Both getImageUrls and getImages return the list passed to setTags, so that list also serves
     * as the image url list.
     */
    public List<String> getImageUrls() {
        return tags;
    }

    public List<String> getImages() {
        return tags;
    }

    /**
     * Prefers the first listed url and falls back to the summary. Tags [a, b] give a; an empty or
     * null list gives whatever setSummary stored, which may itself be null.
     */
    public String getImageUrl() {
        return tags != null && !tags.isEmpty() ? tags.get(0) : summary;
    }

    /**
     * Returns the summary, the same fallback that getImageUrl uses.
     */
    public String getDefaultImageUrl() {
        return summary;
    }

    /**
     * Only stores the view; registering it with the SDK goes through the callback or the listener.
     */
    public void bindView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public View getNativeView() {
        return view;
    }

    public void setCallback(ViewRegistrarCallback callback) {
        this.callback = callback;
    }

    public ViewRegistrarCallback getCallback() {
        return callback;
    }

    public void setListener(RegisterCallback listener) {
        this.listener = listener;
    }

    public RegisterCallback getListener() {
        return listener;
    }
}
