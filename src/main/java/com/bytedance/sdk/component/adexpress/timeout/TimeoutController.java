/*
 * Runs one render through a WebViewHolder under a deadline and reports the outcome to a chain
 * callback. start schedules a TimeoutTask and then starts rendering. On success the timer is
 * cancelled and the holder and result go to the callback's result listener. A render failure or
 * the timeout goes to fail, which reports the error and then either passes on to the next handler
 * or ends the chain with a failure.
 */
package com.bytedance.sdk.component.adexpress.timeout;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.webviewpool.WebViewHolder;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.codec.table.lookup.StringResolver;

public class TimeoutController implements TimeoutHandler {
  
  private ScheduledFuture<?> timeoutFuture;
  
  private Context context;
  
  private RenderCallback params;
  
  private TimeoutListener listener;
  
  /**
   * Set at the end of a completed fail call. From then on, fail returns immediately, so a render
   * error that arrives after a timeout is ignored.
   */
  private AtomicBoolean finished;
  
  private WebViewHolder clickManager;

  
  public TimeoutController(Context context, RenderCallback params, WebViewHolder clickManager, TimeoutListener listener) {
    this.context = context;
    this.params = params;
    this.listener = listener;
    this.finished = new AtomicBoolean(false);
    this.clickManager = clickManager;
    // The holder is used at once, so it must be non-null.
    this.clickManager.setListener(this.listener);
  }
  
  /**
   * Cancels without interrupting a task that is already running and clears the field, so repeated
   * calls do nothing. Errors are logged, not thrown.
   */
  private void cancelTimeout() {
    try {
      if (this.timeoutFuture != null && !this.timeoutFuture.isCancelled()) {
        this.timeoutFuture.cancel(false);
        this.timeoutFuture = null;
      } 
      return;
    } catch (Throwable throwable) {
      Logger2.log(throwable);
      return;
    } 
  }

  /**
   * Static accessors that the anonymous listener and TimeoutTask use to reach this controller.
   */
  public static WebViewHolder getClickManagerOf(TimeoutController controller) {
    return controller.clickManager;
  }

  public static void stopTimer(TimeoutController controller) {
    controller.cancelTimeout();
  }

  public static void onFailure(TimeoutController controller, TimeoutHandler.Callback2 callback, int errorCode, String errorMsg) {
    controller.fail(callback, errorCode, errorMsg);
  }
  
  public WebViewHolder getClickManager() {
    return this.clickManager;
  }
  
  /**
   * A negative timeout fails at once with code 107 and the value appended to the message, and no
   * render starts. The timer is scheduled before rendering, so a render that never calls back
   * still ends. Always returns true.
   */
  @Override
  public boolean start(final TimeoutHandler.Callback2 callback) {
    int i = this.params.getTimeout();
    if (i < 0) {
      fail(callback, 107, StringResolver.decodeString(new byte[] {}, 212) + i);
      return true;
    } 
    this.timeoutFuture = TaskScheduler.schedule(new TimeoutTask(1, callback), i, TimeUnit.MILLISECONDS);
    this.clickManager.render(new RenderListener() {
          @Override
          public void onRenderSuccess(View param1View, RenderResult param1Result) {
            // The timer is stopped before the finished check, so even a late success cancels a
            // pending timeout.
            TimeoutController.stopTimer(TimeoutController.this);
            if (callback.isFinished())
              return; 
            RenderResultListener d1 = callback.getResultListener();
            if (d1 == null)
              return; 
            d1.onSuccess(TimeoutController.getClickManagerOf(TimeoutController.this), param1Result);
            // The callback is marked finished only after onSuccess. A null result listener leaves
            // it unfinished.
            callback.setFinished(true);
          }
          
          @Override
          public void onRenderFail(final int errorCode, final String errorMsg) {
            TimeoutController.onFailure(TimeoutController.this, callback, errorCode, errorMsg);
          }
        });
    return true;
  }
  
  @Override
  public void dispose() {
    this.clickManager.release();
    cancelTimeout();
  }
  
  /**
   * Cancels the timer and reports to the error listener from params. It then proceeds down the
   * chain, or at the end of the chain marks the callback finished and passes the code on. An early
   * return after the report skips setting this controller's finished flag.
   */
  private void fail(TimeoutHandler.Callback2 callback2, int code, String message) {
    if (callback2.isFinished())
      return; 
    if (this.finished.get())
      return; 
    cancelTimeout();
    this.params.getErrorListener().onError(code, message);
    if (callback2.hasNext(this)) {
      callback2.proceed(this);
    } else {
      if (callback2.isFinished())
        return; 
      RenderResultListener d = callback2.getResultListener();
      if (d == null)
        return; 
      callback2.setFinished(true);
      d.onFailure(code);
    } 
    this.finished.getAndSet(true);
  }

  
  /**
   * Only mode 1 acts. It pauses the holder and then fails with code 107 and a null message.
   */
  public class TimeoutTask implements Runnable {
    
    private int mode;
    
    public TimeoutHandler.Callback2 callback;
    
    public TimeoutTask(int param1Int, TimeoutHandler.Callback2 param1Callback2) {
      this.mode = param1Int;
      this.callback = param1Callback2;
    }
    
    @Override
    public void run() {
      if (this.mode == 1) {
        TimeoutController.getClickManagerOf(TimeoutController.this).setPaused(true);
        TimeoutController.onFailure(TimeoutController.this, this.callback, 107, null);
      } 
    }
  }
}
