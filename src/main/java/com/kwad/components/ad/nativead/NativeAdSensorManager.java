/*
 * Shares one offset sensor and one rotate sensor among all registered ad views and listeners,
 * through a single process-wide instance. Each offset event goes to just one view: the visible one
 * whose top or bottom edge is nearest the screen centre. Each rotate event goes to the first entry
 * that has a non-null callback. The offset sensor is created and started on the first
 * addViewListener, and the rotate sensor is created and registered on the first addRotateListener.
 * pause and resume affect only the rotate sensor. A static method also offers a 500 ms call
 * throttle.
 */
package com.kwad.components.ad.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import app.stringguard.cipher.runtime.text.CipherDecoder;
import com.kwad.sdk.common.util.StorageUtil;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.sensor.OffsetSensor;
import com.kwad.sdk.core.sensor.OffsetSensorListener;
import com.kwad.sdk.core.sensor.RotateSensor;
import com.kwad.sdk.core.sensor.RotateSensorListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.ViewVisibilityUtils;
import com.stringguard.runtime.text.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeAdSensorManager
{
  /**
   * Holds the elapsedRealtime of the last accepted tryAcquireThrottle call; it starts at 0.
   */
  private static long lastCallTime;
  /**
   * A CopyOnWriteArrayList, so entries can be removed while an iterator is walking its snapshot
   * without a ConcurrentModificationException.
   */
  private CopyOnWriteArrayList<ViewListenerEntry> viewEntries = new CopyOnWriteArrayList<>();
  private OffsetSensor rotateSensor;
  private RotateSensor rotateInfoSensor;
  private CopyOnWriteArrayList<RotateListenerEntry> callbackEntries = new CopyOnWriteArrayList<>();
  /**
   * Read once, from the first view's context, when the offset sensor is created, and never
   * refreshed afterwards.
   */
  private int screenHeight;

  // Notifies the visible view whose edge is closest to the vertical centre of the screen.
  private void notifyClosestView(double offset)
  {
    CopyOnWriteArrayList<ViewListenerEntry> entries = viewEntries;
    // Converts the configured ratio to a whole percent by truncation, so 0.5 gives 50 and 0.333
    // gives 33.
    int visiblePercent = (int) (SdkConfig2.getVisibleRatio() * 100.0f);
    if (!entries.isEmpty()) {
        int minDistance = Integer.MAX_VALUE;
        ViewListenerEntry closest = null;
        ViewListenerEntry tied = null;
        for (ViewListenerEntry viewListenerEntry : entries) {
            WeakReference weakReference = viewListenerEntry.viewRef;

            if (weakReference == null) continue;
            Rect rect = new Rect();
            if (!((View) weakReference.get()).getGlobalVisibleRect(rect) || !ViewVisibilityUtils.isVisible((View) weakReference.get(), visiblePercent))
                continue;
            int centerY = screenHeight / 2;
            // Measures distance from the nearer edge, not from the view's middle. For example,
            // with a 2000 px screen the centre is 1000, and a rect spanning 700 to 1300 gets
            // min(300, 300) = 300.
            int distance = Math.min(Math.abs(rect.top - centerY), Math.abs(rect.bottom - centerY));
            if (distance < minDistance) {
                minDistance = distance;
                closest = viewListenerEntry;
                continue;
            }
            // Only the most recent entry at the current minimum distance is kept as the tie
            // candidate.
            if (distance != minDistance) continue;
            tied = viewListenerEntry;
        }

        if (closest != null) {
          if (tied != null) {
            Rect rect = new Rect();
            closest.viewRef.get().getGlobalVisibleRect(rect);
            Rect rect2 = new Rect();
            tied.viewRef.get().getGlobalVisibleRect(rect2);
            // On a tie, the entry whose visible top is lower on screen wins. With the centre at
            // 1000, a view spanning 600 to 900 and one spanning 1100 to 1400 are both 100 away,
            // and the second wins.
            if (rect.top < rect2.top)
            {
              closest = tied;
            }
          }
          // Exactly one listener receives each offset event; all other registered views get
          // nothing.
          closest.listener.onOffsetChanged(offset);
        }
      }
  }

  public static NativeAdSensorManager getInstance() {
    return SingletonHolder.getInstance();
  }

  /**
   * Only the rotate sensor is re-registered here; the offset sensor is left as it is. Any
   * Throwable is reported rather than rethrown.
   */
  public final void resume(Context context)
  {
    try
    {
      if (rotateInfoSensor != null) {
        rotateInfoSensor.register(context);
      }

    }
    catch (Throwable e)
    {
      ServiceProvider.reportSdkCaughtException(e);
    }
  }

  /**
   * A null view or context is ignored silently. The threshold is used only when the sensor is
   * first created, so later calls cannot change it.
   */
  public final void addViewListener(float threshold, View view, OffsetListener listener) {
    if ((view == null) || (view.getContext() == null)) {
      return;
    }
    if (rotateSensor == null)
    {
      screenHeight = StorageUtil.getScreenHeight(view.getContext());
      // initSensor replaces viewEntries with a fresh list before this entry is added. So this
      // first entry is kept, and any entries added before the sensor existed are dropped.
      initSensor(threshold, view.getContext());
    }
    ViewListenerEntry entry = new ViewListenerEntry(listener, view);
    viewEntries.add(entry);
  }

  /**
   * Removes every entry whose listener is this same instance, compared by reference.
   */
  public final void removeViewListener(OffsetListener listener) {
    Iterator iterator = viewEntries.iterator();
    while (iterator.hasNext())
    {
      ViewListenerEntry entry = (ViewListenerEntry)iterator.next();
      if (entry.listener == listener)
        viewEntries.remove(entry);
    }
    Logger2.d(CipherDecoder.decode(new byte[0], 243), CipherDecoder.decode(new byte[0], 46) + viewEntries.size());
  }

  private void initSensor(float threshold, Context context) {
    rotateSensor = new OffsetSensor(threshold);
    viewEntries = new CopyOnWriteArrayList();
    rotateSensor.setListener(new OffsetSensorListener()
    {
      @Override
      public final void onOffsetStop()
      {
      }

      @Override
      public final void onOffset(double offset)
      {
        if (viewEntries != null)
        {
          // After each dispatched offset, reset is called on the offset sensor 500 ms later.
          dispatchOffset(NativeAdSensorManager.this, offset);

          CloseUtils.postDelayed(new Task()
          {
            @Override
            public final void doTask()
            {
              Logger2.d(CipherDecoder.decode(new byte[0], 47), StringDecoder.decode(new byte[0], 247));
              rotateSensor.reset();
            }
          }
          , null, 500L);
        }
      }
    });
    // The threshold is passed to the constructor and set again just before the sensor starts.
    rotateSensor.setThreshold(threshold);
    rotateSensor.start(context);
  }

  private static void dispatchOffset(NativeAdSensorManager manager, double offset) {
    manager.notifyClosestView(offset);
  }

  public final void pause(Context context)
  {
    try
    {
      if (rotateInfoSensor != null) {
        rotateInfoSensor.unregister(context);
      }

    }
    catch (Throwable e)
    {
      ServiceProvider.reportSdkCaughtException(e);
    }
  }

  /**
   * The first call creates the sensor with this rotateInfo and registers it. Later calls only
   * replace the rotateInfo on the existing sensor.
   */
  public final void addRotateListener(AdMatrixInfo.RotateInfo rotateInfo, Context context, RotateListener listener)
  {
    if (rotateInfoSensor == null)
    {
      initRotateSensor(rotateInfo, context);
    }
    else
    {
      rotateInfoSensor.setRotateInfo(rotateInfo);
    }
    RotateListenerEntry entry = new RotateListenerEntry(listener, context);
    callbackEntries.add(entry);
  }

  /**
   * Entries are matched by reference on the callback, and null entries are skipped.
   */
  public final void removeRotateListener(RotateListener listener) {
    Iterator<RotateListenerEntry> iterator = callbackEntries.iterator();
    RotateListenerEntry entry;
    while (iterator.hasNext()) {
      entry = iterator.next();
      if ((entry != null) && (entry.callback == listener)) {
        callbackEntries.remove(entry);
      }
    }
    Logger2.d(CipherDecoder.decode(new byte[0], 44), StringDecoder.decode(new byte[0], 7) + callbackEntries.size());
  }

  private void initRotateSensor(AdMatrixInfo.RotateInfo rotateInfo, Context context) {
    rotateInfoSensor = new RotateSensor(rotateInfo);
    rotateInfoSensor.setListener(new RotateSensorListener()
    {
      @Override
      public final void onRotateStop()
      {
      }

      @Override
      public final void onRotate(String rotation) {
        if (callbackEntries != null) {
          // Only the first registered listener receives the event.
          for (RotateListenerEntry entry : callbackEntries) {
            if ((entry != null) && (entry.callback != null)) {
              entry.callback.onRotateChanged(rotation);
              break;
            }
          }
        }
      }
    });
    // The sensor is registered as soon as it is created, so the first listener receives events
    // without a resume call.
    rotateInfoSensor.register(context);
  }

  public interface OffsetListener
  {
    void onOffsetChanged(double offset);
  }

  public interface RotateListener
  {
    void onRotateChanged(String rotation);
  }

  /**
   * INSTANCE is built once, on the first getInstance call, under the JVM's class-initialization
   * rules.
   */
  public static final class SingletonHolder {
    private static final NativeAdSensorManager INSTANCE = new NativeAdSensorManager();

    public static NativeAdSensorManager getInstance() {
      return INSTANCE;
    }
  }

  public static final class RotateListenerEntry
  {
    private RotateListener callback;
    private Context mContext;

    public RotateListenerEntry(RotateListener listener, Context context) {
      callback = listener;
      mContext = context;
    }
  }

  public static final class ViewListenerEntry
  {
    /**
     * The view is held weakly so the entry does not keep it alive; the entry itself stays in the
     * list until removeViewListener is called.
     */
    private final WeakReference<View> viewRef;
    private final OffsetListener listener;

    public ViewListenerEntry(OffsetListener offsetListener, View view) {
      viewRef = new WeakReference(view);
      listener = offsetListener;
    }
  }

  /**
   * Returns true at most once per 500 ms across all callers, and rejected calls do not move the
   * window. For example, after a success at 1000, a call at 1400 fails (400 ≤ 500) and a call at
   * 1501 succeeds (501).
   */
  public static synchronized boolean tryAcquireThrottle() {
    boolean bool = false;
    long l = SystemClock.elapsedRealtime();
    if (l - lastCallTime <= 500L)
      return bool;
    lastCallTime = l;
    bool = true;
    return bool;
  }
}
