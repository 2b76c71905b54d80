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
  private static long lastCallTime;
  private CopyOnWriteArrayList<ViewListenerEntry> viewEntries = new CopyOnWriteArrayList<>();
  private OffsetSensor rotateSensor;
  private RotateSensor rotateInfoSensor;
  private CopyOnWriteArrayList<RotateListenerEntry> callbackEntries = new CopyOnWriteArrayList<>();
  private int screenHeight;

  // Notifies the visible view whose edge is closest to the vertical centre of the screen.
  private void notifyClosestView(double paramDouble)
  {
    CopyOnWriteArrayList<ViewListenerEntry> entries = viewEntries;
    int visiblePercent = (int) (SdkConfig2.getVisibleRatio() * 100.0f);
    if (!entries.isEmpty()) {
        int i = Integer.MAX_VALUE;
        ViewListenerEntry viewListenerEntry2 = null;
        ViewListenerEntry viewListenerEntry3 = null;
        for (ViewListenerEntry viewListenerEntry : entries) {
            WeakReference weakReference = viewListenerEntry.viewRef;

            if (weakReference == null) continue;
            Rect rect = new Rect();
            if (!((View) weakReference.get()).getGlobalVisibleRect(rect) || !ViewVisibilityUtils.isVisible((View) weakReference.get(), visiblePercent))
                continue;
            int ii = screenHeight / 2;
            int tmp = Math.min(Math.abs(rect.top - ii), Math.abs(rect.bottom - ii));
            if (tmp < i) {
                i = tmp;
                viewListenerEntry2 = viewListenerEntry;
                continue;
            }
            if (tmp != i) continue;
            viewListenerEntry3 = viewListenerEntry;
        }

        if (viewListenerEntry2 != null) {
          if (viewListenerEntry3 != null) {
            Rect rect = new Rect();
            viewListenerEntry2.viewRef.get().getGlobalVisibleRect(rect);
            Rect rect2 = new Rect();
            viewListenerEntry3.viewRef.get().getGlobalVisibleRect(rect2);
            if (rect.top < rect2.top)
            {
              viewListenerEntry2 = viewListenerEntry3;
            }
          }
          viewListenerEntry2.listener.onOffsetChanged(paramDouble);
        }
      }
  }

  public static NativeAdSensorManager getInstance() {
    return SingletonHolder.getInstance();
  }

  public final void resume(Context paramContext)
  {
    try
    {
      if (rotateInfoSensor != null) {
        rotateInfoSensor.register(paramContext);
      }

    }
    catch (Throwable e)
    {
      ServiceProvider.reportSdkCaughtException(e);
    }
  }

  public final void addViewListener(float paramFloat, View paramView, OffsetListener paramOnOffsetListener) {
    if ((paramView == null) || (paramView.getContext() == null)) {
      return;
    }
    if (rotateSensor == null)
    {
      screenHeight = StorageUtil.getScreenHeight(paramView.getContext());
      initSensor(paramFloat, paramView.getContext());
    }
    ViewListenerEntry localViewListenerEntry = new ViewListenerEntry(paramOnOffsetListener, paramView);
    viewEntries.add(localViewListenerEntry);
  }

  public final void removeViewListener(OffsetListener paramOnOffsetListener) {
    Iterator localIterator = viewEntries.iterator();
    while (localIterator.hasNext())
    {
      ViewListenerEntry localViewListenerEntry = (ViewListenerEntry)localIterator.next();
      if (localViewListenerEntry.listener == paramOnOffsetListener)
        viewEntries.remove(localViewListenerEntry);
    }
    Logger2.d(CipherDecoder.decode(new byte[0], 243), CipherDecoder.decode(new byte[0], 46) + viewEntries.size());
  }

  private void initSensor(float paramFloat, Context paramContext) {
    rotateSensor = new OffsetSensor(paramFloat);
    viewEntries = new CopyOnWriteArrayList();
    rotateSensor.setListener(new OffsetSensorListener()
    {
      @Override
      public final void onOffsetStop()
      {
      }

      @Override
      public final void onOffset(double paramDouble)
      {
        if (viewEntries != null)
        {
          dispatchOffset(NativeAdSensorManager.this, paramDouble);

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
    rotateSensor.setThreshold(paramFloat);
    rotateSensor.start(paramContext);
  }

  private static void dispatchOffset(NativeAdSensorManager paramNativeAdSensorManager, double paramDouble) {
    paramNativeAdSensorManager.notifyClosestView(paramDouble);
  }

  public final void pause(Context paramContext)
  {
    try
    {
      if (rotateInfoSensor != null) {
        rotateInfoSensor.unregister(paramContext);
      }

    }
    catch (Throwable e)
    {
      ServiceProvider.reportSdkCaughtException(e);
    }
  }

  public final void addRotateListener(AdMatrixInfo.RotateInfo paramRotateInfo, Context paramContext, RotateListener paramOnRotateListener)
  {
    if (rotateInfoSensor == null)
    {
      initRotateSensor(paramRotateInfo, paramContext);
    }
    else
    {
      rotateInfoSensor.setRotateInfo(paramRotateInfo);
    }
    RotateListenerEntry localRotateListenerEntry = new RotateListenerEntry(paramOnRotateListener, paramContext);
    callbackEntries.add(localRotateListenerEntry);
  }

  public final void removeRotateListener(RotateListener paramOnRotateListener) {
    Iterator<RotateListenerEntry> localIterator = callbackEntries.iterator();
    RotateListenerEntry localRotateListenerEntry;
    while (localIterator.hasNext()) {
      localRotateListenerEntry = localIterator.next();
      if ((localRotateListenerEntry != null) && (localRotateListenerEntry.callback == paramOnRotateListener)) {
        callbackEntries.remove(localRotateListenerEntry);
      }
    }
    Logger2.d(CipherDecoder.decode(new byte[0], 44), StringDecoder.decode(new byte[0], 7) + callbackEntries.size());
  }

  private void initRotateSensor(AdMatrixInfo.RotateInfo paramRotateInfo, Context paramContext) {
    rotateInfoSensor = new RotateSensor(paramRotateInfo);
    rotateInfoSensor.setListener(new RotateSensorListener()
    {
      @Override
      public final void onRotateStop()
      {
      }

      @Override
      public final void onRotate(String paramString) {
        if (callbackEntries != null) {
          // Only the first registered listener receives the event.
          for (RotateListenerEntry localRotateListenerEntry : callbackEntries) {
            if ((localRotateListenerEntry != null) && (localRotateListenerEntry.callback != null)) {
              localRotateListenerEntry.callback.onRotateChanged(paramString);
              break;
            }
          }
        }
      }
    });
    rotateInfoSensor.register(paramContext);
  }

  public interface OffsetListener
  {
    void onOffsetChanged(double paramDouble);
  }

  public interface RotateListener
  {
    void onRotateChanged(String paramString);
  }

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

    public RotateListenerEntry(RotateListener paramOnRotateListener, Context paramContext) {
      callback = paramOnRotateListener;
      mContext = paramContext;
    }
  }

  public static final class ViewListenerEntry
  {
    private final WeakReference<View> viewRef;
    private final OffsetListener listener;

    public ViewListenerEntry(OffsetListener paramOnOffsetListener, View paramView) {
      viewRef = new WeakReference(paramView);
      listener = paramOnOffsetListener;
    }
  }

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
