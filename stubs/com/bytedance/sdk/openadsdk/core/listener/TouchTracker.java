// Stand-in for the ad SDK's click touch tracker: keeps the last touch's down/up points and times, the touched view, and whether tracking is paused.
package com.bytedance.sdk.openadsdk.core.listener;

import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import java.lang.ref.WeakReference;

public class TouchTracker {
    private float downX, downY, upX, upY;
    private long downTime, upTime;
    private int source;
    private boolean paused;
    private WeakReference<View> target = new WeakReference<>(null);
    private final SparseArray<float[]> touchPoints = new SparseArray<>();

    public void record(View view, MotionEvent event) {
        if (paused || event == null) return;
        target = new WeakReference<>(view);
        source = event.getSource();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX(); downY = event.getRawY(); downTime = System.currentTimeMillis();
                touchPoints.clear();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getRawX(); upY = event.getRawY(); upTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
        touchPoints.put(touchPoints.size(), new float[]{event.getRawX(), event.getRawY()});
    }

    public void onPauseCall(View view) { paused = true; }
    public void onUnPauseCall(View view) { paused = false; }
    public View getTargetView() { return target.get(); }
    public float getDownX() { return downX; }
    public float getDownY() { return downY; }
    public float getUpX() { return upX; }
    public float getUpY() { return upY; }
    public long getDownTime() { return downTime; }
    public long getUpTime() { return upTime; }
    public SparseArray<float[]> getTouchPoints() { return touchPoints; }
    public int getSource() { return source; }
}
