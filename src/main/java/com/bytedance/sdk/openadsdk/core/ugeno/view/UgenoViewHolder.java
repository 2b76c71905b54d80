/*
 * Base holder that loads a UGeno template for an ad, renders it into parentView and takes click,
 * show and bind events back through the listener interfaces it implements. The constructor wires a
 * RenderBuilder with this instance as click and show listener, and as bind listener only when the
 * ad has interaction info. loadData asks the subclass for items through createItems, loads the
 * template through TemplateLoader, and then renderTemplate passes template and items to the
 * builder. On success the root view is added to parentView, with a swipe-hint overlay on top if
 * setDismissible(true) was called. Listener, extras, dislike dialog and dismissible flag are read
 * only when render or click callbacks fire, so set them before loadData.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.strings.runtime.decoder.StringDecoder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.loader.LoadListener;
import com.bytedance.sdk.component.loader.LoadResponse;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.click.AdSlotInfo;
import com.bytedance.sdk.openadsdk.core.click.handler.download.DownloadHandler;
import com.bytedance.sdk.openadsdk.core.visibility.exposure.VideoExposureTracker;
import com.bytedance.sdk.openadsdk.core.deeplink.RedirectLoader;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.DynamicAdInfo;
import com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory;
import com.bytedance.sdk.openadsdk.core.download.controller.ExpressController;
import com.bytedance.sdk.openadsdk.core.download.controller.TrackEvent;
import com.bytedance.sdk.openadsdk.core.info.InteractionHost;
import com.bytedance.sdk.openadsdk.core.info.PrefixedKeyHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressListener;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.report.EventTimer;
import com.bytedance.sdk.openadsdk.core.session.SessionManager;
import com.bytedance.sdk.openadsdk.core.download2.AdDownloadManager.DownloadStats;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.RecyclerItem;
import com.bytedance.sdk.openadsdk.core.ugeno.component.video.VideoComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.listener.RenderListener;
import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoConfig;
import com.bytedance.sdk.openadsdk.core.ugeno.view.MultiAdViewHolder;
import com.bytedance.sdk.openadsdk.core.ugeno.view.SwipeTouchListener;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdImageLoader;
import com.bytedance.sdk.openadsdk.core.utils.AdShowTracker;
import com.bytedance.sdk.openadsdk.core.utils.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.event.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.network.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.strings.encoded.table.lookup.StringTable;

public abstract class UgenoViewHolder
  implements NativeExpressListener, ComponentBindListener, AdShowListener, ComponentClickListener
{
  public Context context;
  public String name;
  public AdModel adModel;
  public int totalCount;
  public int remainingCount;
  public int shownCount;
  public JSONObject configJson;
  public Map<Integer, Boolean> flagMap;
  /**
   * Shared with handleResponse: the AtomicInteger object itself goes into the show-event extras
   * and the follow-up JSON, and while checkBindCount is true a zero value suppresses the follow-up
   * event.
   */
  public AtomicInteger counter;
  public AtomicInteger pendingLoads = new AtomicInteger(2);
  public int pendingRetries;
  public List<RecyclerItem> components;
  public ViewComponent<View> component;
  public ViewComponent<View> rootComponent;
  public EventTimer eventTimer;
  public ViewGroup parentView;
  public UgenoConfig model;
  public RenderListener listener;
  public RenderCallback renderCallback;
  public Map<String, Object> extraParams;
  public DislikeDialog dislikeDialog;
  /**
   * Built by buildContentView; stays null until the dismissible overlay has been created.
   */
  private FrameLayout container;
  private boolean dismissible;
  private RenderBuilder builder;
  /**
   * Cleared after the first click that is not the mute toggle, so the click report and the two
   * callbacks in handleClick are sent once per holder.
   */
  private boolean firstCall = true;
  /**
   * While true, handleResponse returns before the follow-up event whenever counter is still zero.
   */
  private boolean checkBindCount = true;

  public UgenoViewHolder(Context context, ViewGroup parentView, EventTimer timer, AdModel adModel, String scene, int index)
  {
    this.context = context;
    this.parentView = parentView;
    this.eventTimer = timer;
    this.adModel = adModel;
    this.name = scene;
    // Template source later passed to TemplateLoader in loadData.
    this.model = adModel.getUgenoConfig();
    this.counter = new AtomicInteger();
    this.flagMap = new HashMap();
    this.builder = new RenderBuilder(this.context, this.eventTimer, adModel, scene, index);
    this.builder.setClickListener(this);
    this.builder.setShowListener(this);
    // resetPlayback applies the same interaction-info check, so the bind path and its handling
    // stay consistent.
    if (this.adModel.getInteractionInfo() != null)
      this.builder.setBindListener(this);
  }

  /**
   * Builds the dismissible hint overlay: a rounded frame with a 120dp animated image and a text
   * line below it. A tap only hides it. A swipe also advances a recycler root, queues a click task
   * and reports a callback. Without either, it hides itself after 3 seconds.
   */
  @SuppressLint({"ClickableViewAccessibility"})
  private View buildContentView()
  {
    this.container = new FrameLayout(this.context);
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(18.0F);
    // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid color,
    // which would abort overlay creation.
    background.setColor(Color.parseColor(StringTable.decode(new byte[0], 181)));
    // Shape 0 is GradientDrawable.RECTANGLE; together with the 18px corner radius it gives a
    // rounded rectangle.
    background.setShape(0);
    this.container.setBackground(background);
    final GifView gifView = new GifView(this.context);
    // The image loads asynchronously, so the overlay is shown first and filled in later. RGB_565
    // stores 2 bytes per pixel instead of 4, but has no alpha channel.
    ImageLoader.load(PrefixedKeyHelper.withPrefix(StringTable.decode(new byte[0], 229))).setType(3).setBitmapConfig(Bitmap.Config.RGB_565).into(new LoadListener()
    {
      @Override
      @ATSMethod(2)
      public void onFailed(int code, String message, Throwable error)
      {
      }

      @Override
      @ATSMethod(1)
      public void onSuccess(LoadResponse response)
      {
        Object data = response.getData();
        try
        {
          // Only raw bytes are handled. Any other payload, and any failure in the handling below
          // (the catch is empty), leaves the GifView blank without affecting the overlay.
          if (!(data instanceof byte[]))
            return;
          // GIF data goes to GifView as bytes to keep its animation; other formats are decoded
          // once into a static drawable.
          if (response.isGif())
          {
            gifView.setGifBytes((byte[])data, false);
            return;
          }
          Drawable drawable = AdImageLoader.decodeDrawable((byte[])data, 0);
          gifView.setImageDrawable(drawable);
          return;
        }
        catch (Throwable error)
        {
        }
      }
    });
    // Converted to pixels for the current density, e.g. 120dp at density 3.0 gives 360px.
    int gifSize = ScreenUtils.dpToPx(this.context, 120.0F);
    FrameLayout.LayoutParams gifParams = new FrameLayout.LayoutParams(gifSize, gifSize);
    // Gravity 17 is Gravity.CENTER. FrameLayout subtracts bottomMargin from a centered child's
    // top, so the image sits 10dp above the middle, while the hint's 70dp top margin places it
    // below the image.
    gifParams.gravity = 17;
    gifParams.bottomMargin = ScreenUtils.dpToPx(this.context, 10.0F);
    gifView.setLayoutParams(gifParams);
    this.container.addView(gifView);
    TextView hintView = new TextView(this.context);
    hintView.setText(StringDecoder.decode(new byte[0], 218));
    hintView.setTextSize(14.0F);
    // Style 1 is Typeface.BOLD.
    hintView.setTypeface(Typeface.SERIF, 1);
    hintView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], 206)));
    FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    hintParams.gravity = 17;
    hintParams.topMargin = ScreenUtils.dpToPx(this.context, 70.0F);
    hintView.setLayoutParams(hintParams);
    this.container.addView(hintView);
    this.container.setOnTouchListener(new SwipeTouchListener(this.context, new SwipeTouchListener.Callback()
    {
      @Override
      public void onTap()
      {
        container.setVisibility(View.GONE);
      }

      @Override
      public void onSwipe()
      {
        // The recycler call runs only when the current component is a RecyclerComponent with a
        // created view; the click task and the hide still run in every case.
        ViewComponent current = component;
        if ((current instanceof RecyclerComponent) && (current.getView() != null))
          ((RecyclerView)component.getView()).s(1);
        postToBackground(component);
        container.setVisibility(View.GONE);
        EventReporter.sendCallback(adModel, StringDecoder.decode(new byte[0], 63), StringTable.decode(new byte[0], 178), (ResponseCallback) null);
      }
    }, 200));
    // The timer is not cancelled by a tap or swipe, but setting GONE on an already hidden view has
    // no further effect.
    this.container.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        container.setVisibility(View.GONE);
      }
    }
    , 3000L);
    return this.container;
  }

  /**
   * Static accessors let the anonymous callbacks in renderTemplate reach the private overlay
   * builder, container, flag and builder.
   */
  public static View getContentView(UgenoViewHolder holder)
  {
    return holder.buildContentView();
  }

  public static FrameLayout getContainer(UgenoViewHolder holder)
  {
    return holder.container;
  }

  public static boolean isDismissible(UgenoViewHolder holder)
  {
    return holder.dismissible;
  }

  public static RenderBuilder getBuilder(UgenoViewHolder holder)
  {
    return holder.builder;
  }

  /**
   * Subtracts the smaller of shownCount and remainingCount from totalCount, floored at zero. E.g.
   * total 5, shown 2, remaining 3 gives 3; shown 4, remaining 3 gives 2; total 1, shown 3,
   * remaining 4 gives 0.
   */
  public int getRemainingCount()
  {
    int shown;
    if (this.shownCount < this.remainingCount)
    {
      shown = this.shownCount;
      return Math.max(this.totalCount - shown, 0);
    }
    shown = this.remainingCount;
    return Math.max(this.totalCount - shown, 0);
  }

  /**
   * Returns false before rendering, when no component carries the tag, or when its view is not
   * VISIBLE.
   */
  public boolean isVideoVisible()
  {
    if (this.rootComponent != null)
    {
      ViewComponent found = this.rootComponent.findByTag(StringDecoder.decode(new byte[0], 191));
      if ((found != null) && (found.getView() != null) && (found.getView().getVisibility() == View.VISIBLE))
        return true;
    }
    return false;
  }

  /**
   * createItems runs first so the item list is ready when the template callback fires. A null
   * template is reported as failure -1, while an exception thrown by createItems or
   * TemplateLoader.load is reported as -3.
   */
  public void loadData()
  {
    try
    {
      this.components = createItems();
      TemplateLoader.load(this.model, new TemplateLoader.LoadCallback()
      {
        @Override
        public void onLoaded(JSONObject template)
        {
          if (template == null)
          {
            eventTimer.reportFailure(-1, StringTable.decode(new byte[0], 163));
            if (listener != null)
            {
              listener.onRenderFail(-1);
              return;
            }
          }
          else
          {
            renderTemplate(template, components);
          }
        }
      });
      return;
    }
    catch (Exception error)
    {
      // getMessage() can be null; it is passed through to reportFailure unchanged.
      eventTimer.reportFailure(-3, error.getMessage());
      if (this.listener != null)
        this.listener.onRenderFail(-3);
      return;
    }
  }

  /**
   * Falls back to slot type 0 when no ad model is set.
   */
  public void reportExposure()
  {
    int slotType = 0;
    AdModel current = this.adModel;
    if (current != null)
    {
      slotType = this.adModel.getSlotType();
    }
    AdShowTracker.reportShow(slotType);
  }

  /**
   * Static bridge to the private overload, for callers outside this class.
   */
  public static void startDownload(UgenoViewHolder holder, AdModel ad, ViewComponent clicked)
  {
    holder.startDownload(ad, clicked);
  }

  /**
   * Builds click extras from the exposure handler, adds the clicked component's content
   * description, and then adds extraParams, whose entries overwrite equal keys. It then installs a
   * download controller on the DownloadHandler, performs the click, attaches progress tracking,
   * and finally tells an InteractionHost context about the interaction.
   */
  private void startDownload(AdModel ad, ViewComponent clicked)
  {
    String adTypeName = AdTypeUtils.getAdTypeName(this.adModel);
    int intentType = AdTypeUtils.getIntentTypeCode(adTypeName);
    AdSlotInfo slotInfo = new AdSlotInfo(this.context, ad, adTypeName, intentType);
    Map<String, Object> params = slotInfo.getHandler(VideoExposureTracker.class).getExtras();
    params.put(StringTable.decode(new byte[0], 56), clicked.getContentDescription());
    if (this.extraParams != null)
      params.putAll(this.extraParams);
    // Captured as final so the anonymous TrackEvent records every status under the same id.
    final String downloadId = ad.getDownloadId();
    ExpressController controller = (ExpressController) ExpressControllerFactory.createController(this.context, ad, adTypeName, false);
    slotInfo.getHandler(DownloadHandler.class).setController(controller);
    slotInfo.performClick(null, new ClickExtraInfo());
    if (controller != null)
      controller.setTrackEvent(new TrackEvent()
      {
        @Override
        public void onDownloadFailed(long total, long current, String fileName, String appName)
        {
          // Skipped when total is not positive, which avoids division by zero. Multiplying by 100
          // in long before dividing keeps precision; e.g. current 250 of 1000 gives 25.
          if (total <= 0L)
            return;
          // Status codes passed per callback: idle 1, active 2, paused 3, failed 4, finished 5 and
          // installed 6; the last two always record 100.
          DownloadStats.recordProgress(downloadId, 4, (int)(100L * current / total));
        }

        @Override
        public void onDownloadActive(long total, long current, String fileName, String appName)
        {
          if (total <= 0L)
            return;
          DownloadStats.recordProgress(downloadId, 2, (int)(100L * current / total));
        }

        @Override
        public void onIdle()
        {
          DownloadStats.recordProgress(downloadId, 1, 0);
        }

        @Override
        public void onDownloadPaused(long total, long current, String fileName, String appName)
        {
          if (total <= 0L)
            return;
          DownloadStats.recordProgress(downloadId, 3, (int)(100L * current / total));
        }

        @Override
        public void onDownloadFinished(long total, String fileName, String appName)
        {
          DownloadStats.recordProgress(downloadId, 5, 100);
        }

        @Override
        public void onInstalled(String fileName, String appName)
        {
          DownloadStats.recordProgress(downloadId, 6, 100);
        }
      });
    // Only hosts implementing InteractionHost are notified; other contexts are skipped.
    if ((this.context instanceof InteractionHost))
      ((InteractionHost)this.context).notifyInteraction(2);
  }

  public void setDismissible(boolean dismissible)
  {
    this.dismissible = dismissible;
  }

  /**
   * Sends the click result report for a non-null ad. Position, size and time fields are filled
   * with -1. Mode, ratio and alpha carry densityDpi, density and scaledDensity of the SDK context,
   * and page type is 1 in default mode, otherwise 2.
   */
  private void reportWithExtras(AdModel ad, Map<String, Object> extras)
  {
    if (ad == null)
      return;
    String adTypeName = AdTypeUtils.getAdTypeName(ad);
    int densityDpi = ScreenUtils.getDensityDpi(SdkContext.getContext());
    float density = ScreenUtils.getDensity(SdkContext.getContext());
    float scaledDensity = ScreenUtils.getScaledDensity(SdkContext.getContext());
    AdConfig2 config = new AdConfig2.Builder().setDensity(-1.0F).setOffsetY(-1.0F).setOffsetX(-1.0F).setScaleX(-1.0F).setEndTime(-1L).setStartTime(-1L).setWidth(-1).setHeight(-1).setLimit(-1024).setPageType(AdSdkManager.getInstance().isDefaultMode() ? 1 : 2).setMode(densityDpi).setRatio(density).setAlpha(scaledDensity).build();
    EventReporter.reportAdResult(StringDecoder.decode(new byte[0], 129), ad, config, adTypeName, true, extras, -1, false);
  }

  public void setRenderListener(RenderListener renderListener)
  {
    this.listener = renderListener;
  }

  /**
   * Marks the timer start before rendering so render time is measured. Failures only forward the
   * code to the listener.
   */
  public void renderTemplate(JSONObject template, List<RecyclerItem> items)
  {
    this.eventTimer.reportStart();
    this.builder.setExpressListener(this);
    this.builder.render(template, items, new RenderResultCallback()
    {
      public void onFailed(int code, String message)
      {
        if (listener != null)
        {
          listener.onRenderFail(code);
          return;
        }
      }

      public void onSuccess(ViewComponent<View> root)
      {
        rootComponent = root;
        // The builder's component is read after render, when the builder has produced it; the
        // swipe handler uses it.
        component = UgenoViewHolder.getBuilder(UgenoViewHolder.this).getComponent();
        // The root is added with the layout width and height it computed itself.
        parentView.addView(root.getView(), new FrameLayout.LayoutParams(root.getLayoutWidth(), root.getLayoutHeight()));
        if (UgenoViewHolder.isDismissible(UgenoViewHolder.this))
        {
          // Added after the root, so FrameLayout draws the 200dp centered overlay above it.
          FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(context, 200.0F), ScreenUtils.dpToPx(context, 200.0F));
          overlayParams.gravity = 17;
          parentView.addView(UgenoViewHolder.getContentView(UgenoViewHolder.this), overlayParams);
        }
        if (listener != null)
          listener.onRenderSuccess(root.getView());
        // Sent after the listener is notified, using this holder's ad and scene name.
        EventReporter.sendCallback(adModel, name, StringDecoder.decode(new byte[0], 42), (ResponseCallback) null);
      }
    });
  }

  /**
   * Returns null for a null or empty list. Each ad becomes one item whose JSON gets the level of
   * this holder's adModel, not of the item's own ad. Every item gets the same type, the hash of
   * one decoded string. A failed put is ignored, and the item is still added without that field.
   */
  public List<RecyclerItem> buildItems(List<AdModel> ads) {
    if (ads == null || ads.size() <= 0)
      return null;

    ArrayList<RecyclerItem> items = new ArrayList<>();
    for (AdModel ad : ads) {
      RecyclerItem item = new RecyclerItem();
      JSONObject json = ad.toJson();
      try {
        json.put(StringDecoder.decode(new byte[]{}, 54), AdDisplayConfig.getLevel(this.adModel));
      } catch (JSONException jSONException){

      }
      item.setType(StringTable.decode(new byte[]{}, 20).hashCode());
      item.setData(json);
      items.add(item);
    }
    return items;
  }

  /**
   * Stored here and, when a builder exists, passed on so rendered components can open the dialog.
   */
  public void setConfig(DislikeDialog dialog)
  {
    this.dislikeDialog = dialog;
    if (this.builder != null)
      this.builder.setDislikeDialog(dialog);
  }

  /**
   * setVisibilityInParent(0) is applied only when the holder's ad has interaction info; otherwise
   * the target is left untouched.
   */
  @Override
  public void resetPlayback(ViewComponent target)
  {
    if ((this.adModel != null) && (this.adModel.getInteractionInfo() != null))
      target.setVisibilityInParent(0);
  }

  /**
   * Supplies the items for loadData; an exception thrown here becomes render failure -3.
   */
  public abstract List<RecyclerItem> createItems();

  /**
   * Runs a ComponentClickTask for this holder on TaskExecutor with a fixed decoded tag; the swipe
   * handler calls it.
   */
  public void postToBackground(ViewComponent component)
  {
    TaskExecutor.execute(new ComponentClickTask(this, StringTable.decode(new byte[]{}, 64), component));
  }

  public void setExtras(Map<String, Object> extras){
    this.extraParams = extras;
  }

  /**
   * A component whose content description matches the mute marker only toggles the sibling video's
   * sound. Any other component counts as an ad click: it may report once, attach dynamic config,
   * and then either start a redirect load or a download.
   */
  public void handleClick(AdModel adModel, ViewComponent component)  {
    if (TextUtils.equals(component.getContentDescription(), StringDecoder.decode(new byte[]{}, 101))) {
      ViewComponent parent = component.getParentCallback();
      if (parent != null) {
        // The video is looked up on the parent by a tag prefix plus the ad id, so each ad in a
        // list finds its own video.
        ViewComponent child = parent.findByTag(StringDecoder.decode(new byte[]{}, 208) + adModel.getAdId());
        if (child instanceof VideoComponent) {
          VideoComponent videoComponent = (VideoComponent) child;
          // Mute state flips every click; the icon is swapped only when the clicked component is
          // an ImageWidget.
          if (videoComponent.isMuted()) {
            videoComponent.setMuted(false);
            if (component instanceof ImageWidget) {
              ((ImageWidget) component).setImage(ResourceUtils.getDrawable(this.context, StringTable.decode(new byte[]{}, 139)));
            }
          } else {
            videoComponent.setMuted(true);
            if (component instanceof ImageWidget) {
              ((ImageWidget) component).setImage(ResourceUtils.getDrawable(this.context, StringDecoder.decode(new byte[]{}, 38)));
            }
          }
        }
      }
    } else {
      if (this.firstCall){
        // The click report can be skipped per ad, but the two callbacks below are always sent on
        // the first click.
        if (!UgenoUtils.shouldSkipClickReport(this.adModel)) {
          reportWithExtras(this.adModel, this.extraParams);
        }
        EventReporter.sendCallback(adModel, this.name, StringDecoder.decode(new byte[]{}, 230), (ResponseCallback) null);
        EventReporter.sendCallback(adModel, this.name, StringDecoder.decode(new byte[]{}, 95), (ResponseCallback) null);
        this.firstCall = false;
      }
      // Runs before the redirect or download so either path sees the accepted dynamic info.
      applyDynamicConfig(adModel);
      // Multi-ad holders mark the clicked ad with source type 1 and copy the holder ad's UGeno
      // config into it.
      if (this instanceof MultiAdViewHolder) {
        adModel.setSourceType(1);
        if (this.adModel != null) {
          adModel.setUgenoConfig(this.adModel.getUgenoConfig());
        }
      }
      // When a redirect is ready, the redirect load replaces the download; its outcome goes to
      // RedirectResultListener, which ToastTask reads through its holder.
      if (RedirectLoader.checkReady(adModel, true)) {
        RedirectLoader loader = new RedirectLoader(adModel, this.context);
        loader.setListener(new RedirectResultListener(this, adModel, component));
        loader.start(new RedirectLoader.OnLoadListener() {
          @Override
          public void onLoaded() {
          }
        });
        return;
      }
      startDownload(adModel, component);
    }
  }

  /**
   * Parses dynamic info from the ad's template JSON and attaches it only when its status is 0 or
   * 5. Any missing step or other status leaves the ad unchanged.
   */
  private void applyDynamicConfig(AdModel adModel) {
    if (adModel != null) {
      TemplateInfo templateInfo = adModel.getTemplateInfo();
      if (templateInfo != null) {
        JSONObject configJson = templateInfo.getJson();
        if (configJson != null) {
          DynamicAdInfo dynamicAdInfo = DynamicAdInfo.fromJson(configJson);
          if (dynamicAdInfo != null && (dynamicAdInfo.getStatus() == 0 || dynamicAdInfo.getStatus() == 5)) {
            adModel.setDynamicAdInfo(dynamicAdInfo);
          }
        }
      }
    }
  }

  /**
   * Ignores a null JSON or one that does not parse to an ad. Otherwise it posts the show event
   * with counter in its extras, refreshes the session and records the show for the slot type (0
   * without adModel). A follow-up event with counter and the current time is sent unless
   * checkBindCount holds and counter is zero.
   */
  public void handleResponse(JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    AdModel shownAd = AdInfoParser.parse(jSONObject);
    if (shownAd == null) {
      return;
    }
    String adTypeName = AdTypeUtils.getAdTypeName(this.adModel);
    HashMap<String, Object> hashMap = new HashMap<>();
    hashMap.put(StringDecoder.decode(new byte[]{}, 3), counter);
    EventReporter.postShowEvent(shownAd, adTypeName, hashMap, null);
    SessionManager.getInstance().refresh();
    AdModel current = this.adModel;
    AdShowTracker.recordShow(current != null ? current.getSlotType() : 0);
    JSONObject jsonObject = new JSONObject();
    try {
      // This return comes after the show is already recorded, so only the follow-up event is
      // suppressed.
      if (checkBindCount && counter.get() == 0) {
        return;
      }
      jsonObject.put(StringDecoder.decode(new byte[]{}, 209), counter);
      jsonObject.put(StringTable.decode(new byte[]{}, 230), System.currentTimeMillis());
      EventReporter.sendEventWithCallback(shownAd, adTypeName, StringDecoder.decode(new byte[]{}, 141), jsonObject, null);
    } catch (JSONException e) {
      // A failed JSON put is only logged, and the follow-up event is then not sent.
      Logger.logException(e);
    }
  }

  public void setRenderCallback(RenderCallback callback) {
    this.renderCallback = callback;
  }

  /**
   * Callback type stored by setRenderCallback for subclasses or callers to signal a completed
   * render.
   */
  public interface RenderCallback
  {
    void onRendered();
  }
}
