// Stand-in for the ad SDK's dynamic-layout animation item (com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel):
// DynamicAdConfig fills it from the template's JSON and the effect classes read it back.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class AnimationModel {
    private String animationName;
    private double startValue;
    private double endValue;
    private double duration;
    private String timingFunction;
    private double delay;
    private int repeatCount;
    private String direction;
    private double speed;
    private int order;
    private long startTime;
    private int repeatMode;
    private int iterationCount = 1;
    private int offsetX;
    private int offsetY;
    private String property;
    private String targetValue;
    private int value;
    private int angle;
    private String effect;
    private int layer;

    public void setAnimationName(String v) { animationName = v; }
    public void setStartValue(double v) { startValue = v; }
    public void setEndValue(double v) { endValue = v; }
    public void setDuration(double v) { duration = v; }
    public void setTimingFunction(String v) { timingFunction = v; }
    public void setDelay(double v) { delay = v; }
    public void setRepeatCount(int v) { repeatCount = v; }
    public void setDirection(String v) { direction = v; }
    public void setSpeed(double v) { speed = v; }
    public void setOrder(int v) { order = v; }
    public void setStartTime(long v) { startTime = v; }
    public void setRepeatMode(int v) { repeatMode = v; }
    public void setIterationCount(int v) { iterationCount = v; }
    public void setOffsetX(int v) { offsetX = v; }
    public void setOffsetY(int v) { offsetY = v; }
    public void setProperty(String v) { property = v; }
    public void setTargetValue(String v) { targetValue = v; }
    public void setValue(int v) { value = v; }
    public void setAngle(int v) { angle = v; }
    public void setEffect(String v) { effect = v; }
    public void setLayer(int v) { layer = v; }

    /** The animation's name in the template ("translate", "shake", ...). */
    public String getAnimationType() { return animationName; }
    public String getInterpolatorType() { return timingFunction; }
    public double getDuration() { return duration; }
    public double getDelay() { return delay; }
    public int getRepeatCount() { return repeatCount; }
    public int getIterationCount() { return iterationCount; }
    public String getDirection() { return direction; }
    /** Play direction of a slide: the template's property field. */
    public String getPlayMode() { return property; }
    public String getBounceType() { return effect; }
    /** Seconds between repeats: the template's speed field. */
    public double getRepeatInterval() { return speed; }
    public float getStartValue() { return (float) startValue; }
    public float getEndValue() { return (float) endValue; }
    public double getScaleX() { return startValue; }
    public double getScaleY() { return startValue; }
    public float getTranslateX() { return offsetX; }
    public float getTranslateY() { return offsetY; }
    public int getValue() { return value; }
    public float getBounceDistance() { return value; }
    public float getShakeAmplitude() { return angle; }
    public int getAnimationParam() { return layer; }
    public Object getFadeInTag() { return targetValue; }
    public Object getScaleTag() { return targetValue; }
    public Object getSlideTag() { return targetValue; }
    public int getOrder() { return order; }
    public long getStartTime() { return startTime; }
    public int getRepeatMode() { return repeatMode; }
}
