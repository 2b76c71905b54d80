/*
 * Decides when a push ad may be shown by tracking which ads are on screen and which proxy pages
 * are open. When an ad that supports push is shown, onAdShow creates a PushAdTask that preloads a
 * push ad. When an ad closes, every task hears about it so the matching one can schedule its
 * dialog after its delay. Closing a push-style ad, or removing the last open page, runs
 * updatePushState, which asks every task to check again. Both WeakHashMaps act as sets holding a
 * shared sentinel value, so an entry drops once its ad or page is garbage collected.
 */
package com.kwad.components.ad.push;

import com.kwad.components.core.internal.api.AdLifecycleListener;
import com.kwad.components.core.internal.api.InternalAd;
import com.kwad.components.core.proxy.ProxyPage;
import com.kwad.components.core.proxy.ProxyPageListener;
import com.kwad.components.core.proxy.ProxyPageManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.strings.protect.decode.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PushAdManager implements AdLifecycleListener {
   /**
    * Volatile so the double-checked locking in getInstance publishes a fully built manager.
    */
   private static volatile PushAdManager instance;
   /**
    * Placeholder value for the weak maps that are used as sets, since only their keys matter.
    */
   private static final Object sentinel = new Object();
   /**
    * adStyle values that count as push styles, filled once in the constructor.
    */
   private Set<Integer> pushAdStyles;
   private List<PushAdTask> tasks;
   /**
    * Ads that have been shown and not yet closed, keyed weakly.
    */
   private Map<InternalAd, Object> pendingAds;
   /**
    * Pages currently added according to ProxyPageManager.
    */
   private Map<ProxyPage, Object> activePages;
   private ProxyPageListener lifecycleListener = new ProxyPageListener() {
      @Override
      public final void onPageAdded(ProxyPage page) {
         super.onPageAdded(page);
         PushAdManager.this.activePages.put(page, PushAdManager.sentinel);
      }

      @Override
      public final void onPageRemoved(ProxyPage page) {
         super.onPageRemoved(page);
         PushAdManager.this.activePages.remove(page);
         // Only the last page leaving can turn the page condition of isPushAllowed from false to
         // true, so only then is a recheck worth running.
         if (PushAdManager.this.activePages.isEmpty()) {
            PushAdManager.this.updatePushState();
         }

      }

      @Override
      public final void onRemoved(Object page) {
         // The generic callbacks cast and forward to the typed ones, which assumes
         // ProxyPageManager only passes ProxyPage objects.
         this.onPageRemoved((ProxyPage)page);
      }

      @Override
      public final void onAdded(Object page) {
         this.onPageAdded((ProxyPage)page);
      }
   };

   private PushAdManager() {
      this.pushAdStyles = new HashSet();
      this.tasks = new ArrayList();
      this.pendingAds = new WeakHashMap();
      this.activePages = new WeakHashMap();
      // Registered once, because the private constructor runs only through getInstance.
      ProxyPageManager.getInstance().addListener(this.lifecycleListener);
      this.pushAdStyles.add(2);
      this.pushAdStyles.add(3);
      this.pushAdStyles.add(13);
      this.pushAdStyles.add(6);
   }

   public static PushAdManager getInstance() {
      if (instance == null) {
         synchronized (PushAdManager.class) {
            if (instance == null) {
               instance = new PushAdManager();
            }
         }
      }
      return instance;
   }

   /**
    * Holds the same lock as isPushAllowed. When pushing is not allowed it does nothing, leaving
    * each task to wait for the next trigger.
    */
   private synchronized void updatePushState() {
      boolean allowed = this.isPushAllowed();
      Logger2.d(StringDecoder.decodeString(new byte[]{}, 203), StringDecoder.decodeString(new byte[]{}, 193) + allowed);
      if (allowed) {
         Iterator iterator = this.tasks.iterator();

         while(iterator.hasNext()) {
            ((PushAdTask)iterator.next()).scheduleCheck();
         }
      }

   }

   /**
    * Both the ad's own supportPushAd flag and the push setting in its ad info must be true.
    */
   private static boolean canPushAd(InternalAd ad) {
      return ad.supportPushAd() ? AdInfoUtils.shouldShowAdPush(AdTemplateHelper2.getAdInfo(ad.getAdTemplate())) : false;
   }

   /**
    * A null template never counts as a push style.
    */
   private boolean isPushStyle(AdTemplate template) {
      if (template == null) {
         return false;
      } else {
         int adStyle = template.adStyle;
         return this.pushAdStyles.contains(adStyle);
      }
   }

   // A push may only be shown while no push-style ad is open and no page is active.
   public final synchronized boolean isPushAllowed() {
      // Stops at the first pending ad whose style is in pushAdStyles and returns false. For
      // example, one open ad with style 3 blocks pushing even with no pages open. Otherwise the
      // result is true only when activePages is empty.
      Iterator iterator = this.pendingAds.keySet().iterator();

      InternalAd ad;
      do {
         if (!iterator.hasNext()) {
            return this.activePages.isEmpty();
         }

         ad = (InternalAd)iterator.next();
      } while(!this.isPushStyle(ad.getAdTemplate()));

      return false;
   }

   @Override
   public final void onAdShow(InternalAd ad) {
      // Recorded even when this ad cannot push itself, so an open push-style ad still blocks other
      // pushes.
      this.pendingAds.put(ad, sentinel);
      if (canPushAd(ad)) {
         PushAdTask task = new PushAdTask(ad);
         task.requestPushAds();
         // The task stays in the list until its dialog is dismissed and it calls removeTask.
         this.tasks.add(task);
      }

   }

   @Override
   public final void onAdClose(InternalAd ad) {
      this.pendingAds.remove(ad);
      Iterator iterator = this.tasks.iterator();

      // Every task gets the closed ad, but only the task whose template equals the ad's template
      // schedules a show.
      while(iterator.hasNext()) {
         ((PushAdTask)iterator.next()).scheduleForAd(ad);
      }

      if (this.isPushStyle(ad.getAdTemplate())) {
         this.updatePushState();
      }

      // After its close the manager stops listening to this ad, so a later show needs
      // registerListener again.
      this.unregisterListener(ad);
   }

   public final void registerListener(InternalAd ad) {
      if (ad != null) {
         ad.addLifecycleListener(this);
      }

   }

   public final void removeTask(PushAdTask task) {
      if (task != null) {
         this.tasks.remove(task);
      }

   }

   public final void unregisterListener(InternalAd ad) {
      if (ad != null) {
         ad.removeLifecycleListener(this);
      }

   }
}
