/*
 * Holds the parsed layout, style, image, animation and event settings for one Android View and
 * pushes them onto that view in a fixed order. A component gets a Context and an optional parent
 * container, and obtains its view from the createView hook. It then receives string properties
 * through applyProperty, either directly or through applyData, which first resolves templated
 * values against the bound JSON; these fill fields and their matching Set flags. render reads
 * those fields to set the background or image, padding, visibility, transforms, click and touch
 * wiring, behaviors and animations, so every property must arrive before it runs. Event
 * configurations live in eventMap keyed by an integer type and are fired through the
 * ExpressionListener handler, while the lifecycle, touch, measure and draw callbacks forward
 * host-view events to the animation and behavior helpers.
 */
package com.bytedance.adsdk.ugeno.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.ComponentLifecycle;
import com.bytedance.adsdk.ugeno.UGenoRegistry;
import com.bytedance.adsdk.ugeno.animation.AnimatableView;
import com.bytedance.adsdk.ugeno.animation.AnimationGroup;
import com.bytedance.adsdk.ugeno.animation.AnimationParser;
import com.bytedance.adsdk.ugeno.animation.AnimationPlayer;
import com.bytedance.adsdk.ugeno.animation.AnimationSpec;
import com.bytedance.adsdk.ugeno.behavior.BehaviorController;
import com.bytedance.adsdk.ugeno.behavior.action.BehaviorAction;
import com.bytedance.adsdk.ugeno.behavior.route.ActionRouter;
import com.bytedance.adsdk.ugeno.event.ActionHandler;
import com.bytedance.adsdk.ugeno.animation.ComponentModel;
import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.adsdk.ugeno.animation.EventDispatcher;
import com.bytedance.adsdk.ugeno.event.EventKind;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.LifecycleHandler;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.NodeParser;
import com.bytedance.adsdk.ugeno.animation.RenderStyle;
import com.bytedance.adsdk.ugeno.animation.RippleStyle;
import com.bytedance.adsdk.ugeno.animation.ViewAnimator;
import com.bytedance.adsdk.ugeno.animation.ViewListener;
import com.bytedance.adsdk.ugeno.chain.BaseChainNode;
import com.bytedance.adsdk.ugeno.event.interaction.ClickGestureHelper;
import com.bytedance.adsdk.ugeno.refresh.DelayedRefresher;
import com.bytedance.adsdk.ugeno.refresh.DelayedRenderer;
import com.bytedance.adsdk.ugeno.event.interaction.SensorTriggerFactory;
import com.bytedance.adsdk.ugeno.refresh.TouchSlopHandler;
import com.bytedance.adsdk.ugeno.image.BitmapCallback;
import com.bytedance.adsdk.ugeno.template.TemplateResolver;
import com.bytedance.adsdk.ugeno.util.JsonUtils;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.bytedance.adsdk.ugeno.util.ResourceLookup;
import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.bytedance.sdk.component.utils.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * View 组件基类：封装了 View 创建、样式应用、点击/触摸事件、
 * 动画等生命周期与能力。
 *
 * @param <T> 对应承载的 Android View 类型
 */
public abstract class ViewComponent<T extends View> implements View.OnTouchListener, ComponentLifecycle,
        ExpressionListener.EventSource, ExpressionListener.EventContext {
    /**
     * Each boolean ending in Set records that applyProperty received that property, so
     * applyTransforms, applyPadding and applyCorners touch only values that were actually given
     * and leave view defaults alone otherwise.
     */
    private boolean rotationXSet;
    /**
     * When this is false, applyCorners uses defaultRadius in place of radiusTop; the other radius
     * flags work the same way for their own radius.
     */
    public boolean radiusTopSet;
    @Deprecated
    private ClickGestureHelper clickHelper;
    public ViewGroup.LayoutParams layoutParams;
    public boolean nested;
    public boolean rotationOffsetSet;
    /**
     * The four side padding flags let applyPadding prefer a side value over the shared padding
     * value; a side that was never given inherits padding.
     */
    public boolean paddingLeftSet;
    public float radiusTop;
    private String sourceKey;
    public float blurRadius;
    private boolean useTouchHelper;
    private String tag;
    public float elevation;
    public float aspectRatio;
    public boolean radiusBottomSet;
    public float paddingTop;
    /**
     * Parsed action node given through setActionInfo; initViews checks whether its action is empty
     * to decide whether taps go to clickListener instead of the event handler.
     */
    public NodeParser.ParsedNode actionInfo;
    private boolean rotationYSet;
    public float padding;
    public boolean paddingSet;
    public String contentDescription;
    public boolean radiusEndSet;
    @Deprecated
    private DelayedRenderer delayedRenderer;
    /**
     * Receives every event fired from eventMap; most event wiring in initViews and onTouch is
     * skipped while it is null, so it must be set before render.
     */
    public ExpressionListener eventHandler;
    /**
     * True when the last background property was a gradient; loadImage then paints gradientDef
     * instead of backgroundColor when no image URL is present.
     */
    public boolean useResColor;
    private boolean scaleXSet;
    public boolean paddingBottomSet;
    public float paddingLeft;
    public boolean marginTopSet;
    public boolean marginBottomSet;
    public boolean paddingTopSet;
    /**
     * Built from a JSON string by applyProperty; onBind wraps it in a new ViewAnimator each time
     * the component binds, and onDetach cancels that animator.
     */
    private ComponentModel statePresenter;
    public boolean paddingRightSet;
    private ViewAnimator animator;
    public float marginBottom;
    @Deprecated
    private DelayedRefresher animHelper;
    /**
     * bindDone, attachedFlag, measured and layoutChanged are each latched to true the first time
     * their callback runs while eventDispatcher is non-null; nothing in this class resets them.
     */
    private boolean bindDone;
    public float radiusBottom;
    public ValueParser.GradientSpec gradientDef;
    public JSONObject extraJson;
    /**
     * Group of animations parsed from a list property; it is prepared in render, started in
     * onBind, stopped in onDetach, resized in onLayoutChanged and drawn after observer in onDraw.
     */
    public AnimationGroup imageHelper;
    public ImageView.ScaleType scaleType;
    public float paddingBottom;
    public ActionHandler clickListener;
    public String name;
    public float defaultRadius;
    public BehaviorController styleHelper;
    /**
     * Becomes true in initViews when events 4 and 1 are both registered, and is then passed to the
     * TouchSlopHandler that handles both.
     */
    private boolean hasPrimaryClick;
    private boolean scaleYSet;
    public float paddingRight;
    private boolean measured;
    @Deprecated
    private TouchSlopHandler touchTracker;
    @Deprecated
    private SensorTriggerFactory.Trigger slideHelper;
    public float rotationOffset;
    public JSONObject dataJson;
    private boolean alphaSet;
    private boolean attachedFlag;
    public int borderColor;
    /**
     * ActionRouter stored by setActionRouter and only handed back through getShadowInfo; this
     * class never calls it.
     */
    private ActionRouter shadowInfo;
    private LifecycleHandler eventDispatcher;
    public int backgroundColor;
    private boolean shrinkable;
    /**
     * Single animation player from applyProperty; findResource checks its name before searching
     * imageHelper.
     */
    public AnimationPlayer observer;
    public float radiusEnd;
    public float shineWidth;
    public boolean radiusStartSet;
    public float strokeOffset;
    public float radiusStart;
    public ContainerWidget<ViewGroup> rootContainer;
    public DataSource dataSource;
    private boolean translationXSet;
    public ViewListener imageListener;
    private boolean translationYSet;
    private JSONObject extraParams;
    public RenderStyle touchCallback;
    public float marginTop;
    private boolean rotationSet;
    public String imageUrl;
    public boolean scaleTypeSet;
    public boolean strokeSet;
    public float imageRadius;
    public float strokeWidth;
    private boolean layoutChanged;
    /**
     * Set once a positive image radius is parsed and never cleared by a later zero value; it picks
     * rounded-corner decoding and the ARGB_4444 bitmap config in loadImage and loadBitmapImage.
     */
    public boolean roundImage;
    /**
     * Wall-clock milliseconds of the most recent onBind; it stays 0 until the component first
     * binds.
     */
    private long lastAnimTime;
    /**
     * Width and height start as WRAP_CONTENT (-2) and may hold MATCH_PARENT (-1), WRAP_CONTENT or
     * a parsed pixel size; the getters and applySizes truncate them to int.
     */
    public float layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public float layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public String strokeStyle = oO.oO0Ooo(new byte[]{}, 188);
    public int visibility = View.VISIBLE;
    public boolean visible = true;
    public float offsetX = 0.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float scale = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotationZ = 0.0f;
    public float rotationX = 0.0f;
    public float rotationY = 0.0f;
    public float rotation = 0.0f;
    public float alpha = 1.0f;
    /**
     * Set from a property through isNotClipValue, so it stays true unless that property carries
     * one specific value; render passes it to the parent view's clipping setting.
     */
    private boolean clipChildren = true;
    /**
     * Checked at click time by both click listeners from initViews, so disabling the component
     * after render still blocks taps without rewiring listeners.
     */
    private boolean enabled = true;
    /**
     * widthSpecSet and heightSpecSet record an explicit width or height property; onMeasure uses
     * them to decide which side drives the aspect ratio, with width taking priority.
     */
    private boolean widthSpecSet = false;
    private boolean heightSpecSet = false;
    /**
     * Refreshed from the bound data on every setData and applyData, and passed to the
     * TouchSlopHandler both at construction and on each touch.
     */
    private boolean clickable = false;
    /**
     * Threshold for the sensor trigger of event 3; applyAttr replaces it from that event's config,
     * and any non-numeric value resets it to 12.
     */
    private float fontSize = 12.0f;
    public Context context;
    public ContainerWidget<ViewGroup> parentCallback;
    /**
     * Event configurations keyed by event type; registering the same type again replaces the
     * earlier node, and hasEvent is the membership test used across render, bind and touch
     * handling.
     */
    public Map<Integer, NodeData> eventMap;
    /**
     * One drawable reused for every color or gradient background, so corners and stroke are
     * reapplied each time a fill changes it.
     */
    private GradientDrawable shapeDrawable;
    /**
     * Created by createView during construction; almost every method dereferences it without a
     * null check, so a concrete subclass must return a real view.
     */
    public T view;

    /**
     * Builds a component with no parent container; findRoot treats such a component as the root
     * only if it is a container.
     */
    public ViewComponent(Context context) {
        this(context, null);
    }

    /**
     * Context and maps are assigned before createView so that the hook can use them; fields
     * declared in a subclass are still at their Java defaults while this super constructor calls
     * createView.
     */
    public ViewComponent(Context context, ContainerWidget<ViewGroup> containerWidget) {
        this.context = context;
        this.parentCallback = containerWidget;
        this.eventMap = new HashMap<>();
        this.shapeDrawable = new GradientDrawable();
        this.view = createView();
    }

    /**
     * Hook for subclasses to supply the hosted view; the base returns null, which leaves the
     * component unusable for render and styling.
     */
    public T createView() {
        return null;
    }

    /**
     * Forwards the dispatcher only when a BehaviorController already exists, so this has effect
     * only after the behavior property has been applied.
     */
    public void setStyleListener(EventDispatcher eventDispatcher) {
        BehaviorController controller = this.styleHelper;
        if (controller != null) {
            controller.setEventListener(eventDispatcher);
        }
    }

    /**
     * Returns observer when its name matches, otherwise whatever imageHelper finds by that name,
     * and null when neither helper exists; a present but non-matching observer with no group also
     * gives null.
     */
    public AnimationPlayer findResource(String name) {
        AnimationPlayer player = this.observer;
        if (player != null && TextUtils.equals(name, player.getName())) {
            return this.observer;
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            return group.find(name);
        }
        return null;
    }

    public void setImageListener(ViewListener viewListener) {
        this.imageListener = viewListener;
    }

    /**
     * Chooses among two dashed strokes and a solid one by strokeStyle. With strokeWidth 4, the
     * first style draws dashes of 12 with gaps of 4, the second dashes of 2 with gaps of 4, and
     * any other value a solid 4-pixel border. The width is truncated to int, but the dash lengths
     * keep their fractions.
     */
    private void applyStroke() {
        if (TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 214), this.strokeStyle)) {
            this.shapeDrawable.setStroke((int) this.strokeWidth, this.borderColor, this.strokeWidth * 3.0f, this.strokeWidth);
        } else if (TextUtils.equals(oO.oO0Ooo(new byte[]{}, 253), this.strokeStyle)) {
            this.shapeDrawable.setStroke((int) this.strokeWidth, this.borderColor, this.strokeWidth / 2.0f, this.strokeWidth);
        } else {
            this.shapeDrawable.setStroke((int) this.strokeWidth, this.borderColor);
        }
    }

    /**
     * Each side falls back to defaultRadius when not set; for example, defaultRadius 8 with
     * radiusTop 16 gives {16,16,8,8,8,8,8,8}. GradientDrawable reads the eight values as x/y pairs
     * for top-left, top-right, bottom-right and bottom-left, so the array order decides which
     * corner each field shapes.
     */
    private void applyCorners() {
        float topRadius = this.radiusTopSet ? this.radiusTop : this.defaultRadius;
        float bottomRadius = this.radiusBottomSet ? this.radiusBottom : this.defaultRadius;
        float endRadius = this.radiusEndSet ? this.radiusEnd : this.defaultRadius;
        float startRadius = this.radiusStartSet ? this.radiusStart : this.defaultRadius;
        this.shapeDrawable.setCornerRadii(new float[]{topRadius, topRadius, bottomRadius, bottomRadius, startRadius, startRadius, endRadius, endRadius});
    }

    public void setParentCallback(ContainerWidget containerWidget) {
        this.parentCallback = containerWidget;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    /**
     * Image or background comes first, then padding, visibility, transforms and listener wiring;
     * behaviors are prepared, bound and attached before the touch listener goes on, and event 22
     * fires last so its handler sees a fully configured view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void render() {
        loadImage();
        applyPadding();
        setVisibilityInParent(this.visibility);
        applyTransforms();
        initViews();
        BehaviorController controller = this.styleHelper;
        if (controller != null) {
            controller.prepare();
            this.styleHelper.bind();
            this.styleHelper.attach();
        }
        // Every touch now passes through onTouch; when that returns true the platform skips the
        // view's own touch handling, so click listeners set in initViews fire only when onTouch
        // returns false.
        this.view.setOnTouchListener(this);
        updateContentDescription();
        // The parent is null until the view is attached, in which case no clipping is changed
        // here.
        ViewGroup viewGroup = (ViewGroup) this.view.getParent();
        if (viewGroup != null) {
            viewGroup.setClipChildren(!this.clipChildren);
        }
        AnimationPlayer player = this.observer;
        if (player != null) {
            player.prepare();
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            group.prepare();
        }
        BehaviorController renderedController = this.styleHelper;
        if (renderedController != null) {
            renderedController.onRendered();
        }
        // Event 22 fires only when a handler exists; the component is passed as both the event
        // source and the event context.
        if (this.eventHandler != null && hasEvent(22)) {
            this.eventHandler.onEvent(this.eventMap.get(22), this, this);
        }
    }

    /**
     * Shape 0 is GradientDrawable.RECTANGLE; because shapeDrawable is shared, corners and stroke
     * are reapplied and the drawable is set as background again after each color change.
     */
    public void setBackgroundColor(int color) {
        this.shapeDrawable.setShape(0);
        this.shapeDrawable.setColor(color);
        applyCorners();
        applyStroke();
        this.view.setBackground(this.shapeDrawable);
    }

    public void setClickListener(ActionHandler actionHandler) {
        this.clickListener = actionHandler;
    }

    public void setEventDispatcher(LifecycleHandler lifecycleHandler) {
        this.eventDispatcher = lifecycleHandler;
    }

    public void setEventHandler(ExpressionListener expressionListener) {
        this.eventHandler = expressionListener;
    }

    public void setTouchCallback(RenderStyle renderStyle) {
        this.touchCallback = renderStyle;
    }

    /**
     * Only the new width and height are used; they recentre the state animator and resize both
     * animation helpers, and the old size is ignored.
     */
    @Override
    public void onLayoutChanged(int w, int h, int oldW, int oldH) {
        ViewAnimator viewAnimator = this.animator;
        if (viewAnimator != null) {
            viewAnimator.setCenter(w, h);
        }
        AnimationPlayer player = this.observer;
        if (player != null) {
            player.onSizeChanged(w, h);
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            group.onSizeChanged(w, h);
        }
    }

    /**
     * Fires event 18 once per initViews. Before firing, it reads a template string from the event
     * config, resolves it against dataJson and writes the result back into the same config object,
     * so the stored event data is changed in place. A JSONException while writing is ignored and
     * the event still fires.
     */
    private void dispatchInitEvent() {
        if (this.eventHandler == null || !hasEvent(18)) {
            return;
        }
        NodeData nodeData = this.eventMap.get(18);
        if (nodeData == null) {
            return;
        }
        JSONObject data = nodeData.getData();
        if (data != null) {
            String template = data.optString(oO0Ooo.oO0Ooo(new byte[]{}, 176));
            try {
                data.put(oO.oO0Ooo(new byte[]{}, 119), TemplateResolver.resolve(template, this.dataJson));
            } catch (JSONException unused) {
            }
        }
        this.eventHandler.onEvent(nodeData, this, this);
    }

    /**
     * Applies the stored visibility directly on the view, after render has already routed it
     * through the parent, and wires listeners, gesture helpers and delayed helpers for each
     * registered event type.
     */
    @Deprecated
    private void initViews() {
        this.view.setVisibility(this.visibility);
        float f = this.rotation;
        if (f != 0.0f) {
            this.view.setRotation(f);
        }
        NodeParser.ParsedNode node = this.actionInfo;
        // An action node with an empty action sends taps to clickListener; otherwise event 1 gets
        // a plain click listener unless the gesture helper is used. Only one listener results,
        // because setOnClickListener replaces the previous one.
        if (node != null && TextUtils.isEmpty(node.getAction())) {
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (ViewComponent.this.clickListener != null && ViewComponent.this.enabled) {
                        ViewComponent.this.clickListener.onClick(ViewComponent.this);
                    }
                }
            });
        } else if (hasEvent(1) && !this.useTouchHelper) {
            this.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (ViewComponent.this.eventHandler != null && ViewComponent.this.enabled) {
                        ViewComponent.this.eventHandler.onEvent(ViewComponent.this.eventMap.get(1), ViewComponent.this, ViewComponent.this);
                    }
                }
            });
        }
        // Event 4 gets a TouchSlopHandler, which also takes event 1 when that is registered so
        // both gestures are resolved together.
        if (this.eventHandler != null && hasEvent(4)) {
            if (hasEvent(1)) {
                this.hasPrimaryClick = true;
                this.touchTracker = new TouchSlopHandler(this.context, this.eventMap.get(4), this.eventMap.get(1), this.hasPrimaryClick, isClickable());
            } else {
                this.touchTracker = new TouchSlopHandler(this.context, this.eventMap.get(4), this.hasPrimaryClick, isClickable());
            }
        }
        // With useTouchHelper the click is detected by ClickGestureHelper from raw touches in
        // onTouch rather than by an OnClickListener, so setUseTouchHelper must be called before
        // render.
        if (this.eventHandler != null && hasEvent(1) && this.useTouchHelper) {
            this.clickHelper = new ClickGestureHelper(this.context, this.eventMap.get(1));
        }
        dispatchInitEvent();
        // Event 3 uses a sensor trigger from the registry; no factory means no trigger. Any
        // earlier trigger is stopped before being replaced, so repeated renders do not leave
        // several running.
        if (this.eventHandler != null && hasEvent(3)) {
            SensorTriggerFactory factory = UGenoRegistry.getInstance().getSensorTriggerFactory();
            if (factory != null) {
                SensorTriggerFactory.Trigger trigger = this.slideHelper;
                if (trigger != null) {
                    trigger.stop();
                }
                this.slideHelper = factory.create(this.context, this);
                this.slideHelper.setThreshold(this.fontSize);
                this.slideHelper.start();
                // The responder stops the trigger on its first callback, making it one-shot, and
                // fires event 3 only when the callback reports 1 while the view is shown.
                this.slideHelper.setResponder(new SensorTriggerFactory.Responder() {
                    @Override
                    public void onTriggered(int i) {
                        ViewComponent.this.slideHelper.stop();
                        if (ViewComponent.this.view.isShown() && ViewComponent.this.eventHandler != null && i == 1) {
                            ViewComponent.this.eventHandler.onEvent(ViewComponent.this.eventMap.get(3), ViewComponent.this, ViewComponent.this);
                        }
                    }
                });
            }
        }
        // Event 9 builds a DelayedRefresher that onBind starts. Event 10 builds a DelayedRenderer
        // that onBind schedules, even without a handler, in which case its listener is null.
        if (this.eventHandler != null && hasEvent(9)) {
            this.animHelper = new DelayedRefresher(this.context, this.eventMap.get(9), this);
            this.animHelper.setCallback(this.eventHandler);
        }
        if (hasEvent(10)) {
            this.delayedRenderer = new DelayedRenderer(this.context, this.eventMap.get(10), this);
            this.delayedRenderer.setListener(this.eventHandler);
        }
    }

    /**
     * StringBuilder.append of a null String writes the text null, so the view always receives a
     * non-null description.
     */
    private void updateContentDescription() {
        this.view.setContentDescription(new StringBuilder().append(this.contentDescription));
    }

    /**
     * Only flagged values are applied. rotationY is applied negated. A nonzero rotation from its
     * own property is set after rotationZ, so it overrides it when both are given.
     */
    private void applyTransforms() {
        if (this.translationXSet) {
            this.view.setTranslationX(this.translationX);
        }
        if (this.translationYSet) {
            this.view.setTranslationY(this.translationY);
        }
        if (this.scaleXSet) {
            this.view.setScaleX(this.scaleX);
        }
        if (this.scaleYSet) {
            this.view.setScaleY(this.scaleY);
        }
        if (this.rotationSet) {
            this.view.setRotation(this.rotationZ);
        }
        if (this.rotationXSet) {
            this.view.setRotationX(this.rotationX);
        }
        if (this.rotationYSet) {
            this.view.setRotationY(-this.rotationY);
        }
        if (this.alphaSet) {
            this.view.setAlpha(this.alpha);
        }
        float f = this.rotation;
        if (f != 0.0f) {
            this.view.setRotation(f);
        }
        // A large camera distance flattens the perspective of any rotation, which otherwise could
        // make X or Y rotated views look clipped or stretched.
        if (this.rotationSet || this.rotationXSet || this.rotationYSet) {
            this.view.setCameraDistance(10000.0f);
        }
    }

    /**
     * Matches the value by hash, then by equals, against three constants mapped to FIT_CENTER,
     * CENTER_CROP and CENTER; any other string gives FIT_XY. The result is stored in scaleType as
     * well as returned, and a null value throws NullPointerException at hashCode.
     */
    private ImageView.ScaleType parseScaleType(String value) {
        int c = -1;
        int hashCode = value.hashCode();
        if (hashCode == -1364013995) {
            if (value.equals(oO0Ooo.oO0Ooo(new byte[]{}, 132))) {
                c = 2;
            }
        } else if (hashCode != 101393) {
            if (hashCode == 3062416 && value.equals(oO0Ooo.oO0Ooo(new byte[]{}, 38))) {
                c = 1;
            }
        } else {
            if (value.equals(oO0Ooo.oO0Ooo(new byte[]{}, 130))) {
                c = 0;
            }
        }
        if (c == 0) {
            this.scaleType = ImageView.ScaleType.FIT_CENTER;
        } else if (c != 1) {
            this.scaleType = c != 2 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER;
        } else {
            this.scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        return this.scaleType;
    }

    /**
     * Read by initViews and onTouch to choose between an OnClickListener and ClickGestureHelper
     * for event 1.
     */
    public void setUseTouchHelper(boolean useTouchHelper) {
        this.useTouchHelper = useTouchHelper;
    }

    public void setActionRouter(ActionRouter actionRouter) {
        this.shadowInfo = actionRouter;
    }

    /**
     * The params are stored even when no view exists yet, so applySizes can reapply them later.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        T t = this.view;
        if (t != null) {
            t.setLayoutParams(params);
        }
        this.layoutParams = params;
    }

    /**
     * Reapplies the stored params, then overrides width and/or height with the parsed sizes
     * truncated to int; the -1 and -2 sentinels pass through as MATCH_PARENT and WRAP_CONTENT.
     */
    public void applySizes(boolean applyWidth, boolean applyHeight) {
        if (this.view != null) {
            setLayoutParams(this.layoutParams);
            if (applyWidth) {
                setLayoutWidth((int) this.layoutWidth);
            }
            if (applyHeight) {
                setLayoutHeight((int) this.layoutHeight);
            }
        }
    }

    /**
     * Each side uses its own value when flagged and the shared padding otherwise. For example,
     * padding 10 with only paddingLeft 4 set gives left 4 and top, right and bottom 10, all
     * truncated to int.
     */
    public void applyPadding() {
        float left = this.paddingLeftSet ? this.paddingLeft : this.padding;
        float right = this.paddingRightSet ? this.paddingRight : this.padding;
        float top = this.paddingTopSet ? this.paddingTop : this.padding;
        float bottom = this.paddingBottomSet ? this.paddingBottom : this.padding;
        this.view.setPadding((int) left, (int) top, (int) right, (int) bottom);
    }

    /**
     * aspectRatio is width divided by height; 0 (the default, and the fallback for unparsable
     * input) means no ratio.
     */
    public boolean hasAspectRatio() {
        return this.aspectRatio > 0.0f;
    }

    /**
     * Hook called by onTouch on ACTION_DOWN; the base does nothing.
     */
    public void onTouchDown() {
    }

    /**
     * Hook called by onTouch on ACTION_UP and ACTION_CANCEL, so it also runs when a gesture is
     * aborted.
     */
    public void onTouchUp() {
    }

    /**
     * Returns true for an empty value and for anything except one specific constant; only that
     * exact constant gives false.
     */
    private boolean isNotClipValue(String value) {
        if (TextUtils.isEmpty(value) || !TextUtils.equals(value, oO0Ooo.oO0Ooo(new byte[]{}, 71))) {
            return true;
        }
        return false;
    }

    /**
     * Requires dataJson to be non-null; a missing or non-boolean key yields false.
     */
    public void parseClickable() {
        this.clickable = this.dataJson.optBoolean(oO.oO0Ooo(new byte[]{}, 71), false);
    }

    /**
     * Replaces the bound data without replaying extra properties; applyData is the variant that
     * also resolves and applies them.
     */
    public void setData(JSONObject data) {
        this.dataJson = data;
        parseClickable();
    }

    /**
     * Starts a fresh state animator, both animation helpers, the lifecycle handler and the
     * behavior show step. Delayed helpers start only while their events are still registered. The
     * touch tracker is briefly disabled so that a touch still in progress across rebinding is not
     * taken as a new gesture, and the bind time is recorded.
     */
    @Override
    public void onBind() {
        ComponentModel model = this.statePresenter;
        if (model != null) {
            this.animator = new ViewAnimator(this.view, model);
            this.animator.startAnimations();
        }
        AnimationPlayer player = this.observer;
        if (player != null) {
            player.start();
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            group.start();
        }
        LifecycleHandler handler = this.eventDispatcher;
        if (handler != null) {
            handler.onBind();
        }
        BehaviorController controller = this.styleHelper;
        if (controller != null) {
            controller.onShow();
        }
        if (this.delayedRenderer != null && hasEvent(10)) {
            this.delayedRenderer.scheduleRender();
        }
        if (this.animHelper != null && hasEvent(9)) {
            this.animHelper.start();
        }
        TouchSlopHandler slopHandler = this.touchTracker;
        if (slopHandler != null) {
            slopHandler.disableTemporarily();
        }
        this.lastAnimTime = System.currentTimeMillis();
    }

    /**
     * Only latches attachedFlag; the dispatcher itself is not called.
     */
    @Override
    public void onLayoutAttach() {
        if (this.eventDispatcher != null && !this.attachedFlag) {
            this.attachedFlag = true;
        }
    }

    /**
     * Only latches bindDone; the dispatcher is not called here.
     */
    @Override
    public void onBindCheck() {
        if (this.eventDispatcher != null && !this.bindDone) {
            this.bindDone = true;
        }
    }

    @Override
    public void onVisibilityChanged(boolean shown) {
        LifecycleHandler handler = this.eventDispatcher;
        if (handler != null) {
            handler.onVisibilityChanged(shown);
        }
    }

    /**
     * Cancels the state animator, stops both animation helpers, unbinds the lifecycle handler and
     * stops the sensor trigger; the next onBind starts them again.
     */
    @Override
    public void onDetach() {
        ViewAnimator viewAnimator = this.animator;
        if (viewAnimator != null) {
            viewAnimator.cancelAnimation();
        }
        AnimationPlayer player = this.observer;
        if (player != null) {
            player.stop();
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            group.stop();
        }
        LifecycleHandler handler = this.eventDispatcher;
        if (handler != null) {
            handler.onUnbind();
        }
        SensorTriggerFactory.Trigger trigger = this.slideHelper;
        if (trigger != null) {
            trigger.stop();
        }
    }

    /**
     * Actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. The touch callback and
     * event 17 see every qualifying event. After that, the first available of ClickGestureHelper,
     * TouchSlopHandler and the behavior controller decides whether the event is consumed, and with
     * none of them the method returns false so normal click handling proceeds.
     */
    @Override
    public boolean onTouch(View touchedView, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            onTouchDown();
        } else if (action == 1 || action == 3) {
            onTouchUp();
        }
        RenderStyle callback = this.touchCallback;
        if (callback != null) {
            callback.onTouch(this, motionEvent);
        }
        if (hasEvent(17) && motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.eventHandler != null) {
            this.eventHandler.onEvent(this.eventMap.get(17), this, this);
        }
        if (hasEvent(1) && this.useTouchHelper && this.eventHandler != null && this.clickHelper != null) {
            return this.clickHelper.onTouch(this.eventHandler, this, motionEvent);
        }
        if (this.eventHandler != null && this.touchTracker != null) {
            return this.touchTracker.onTouch(this.eventHandler, this, motionEvent, isClickable());
        }
        if (this.styleHelper != null) {
            return this.styleHelper.onTouch(motionEvent);
        }
        return false;
    }

    /**
     * The single player draws first and the group second, so group animations appear on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        AnimationPlayer player = this.observer;
        if (player != null) {
            player.draw(canvas);
        }
        AnimationGroup group = this.imageHelper;
        if (group != null) {
            group.draw(canvas);
        }
    }

    /**
     * Only the state animator draws ripples; without one the canvas is left untouched.
     */
    @Override
    public void onDrawItem(Canvas canvas, RippleStyle rippleStyle) {
        ViewAnimator viewAnimator = this.animator;
        if (viewAnimator != null) {
            viewAnimator.drawRipple(canvas, rippleStyle);
        }
    }

    /**
     * 设置了宽高比时，按已确定的一边修正另一边的测量规格。
     */
    @Override
    public int[] onMeasure(int widthSpec, int heightSpec) {
        // A set width drives the height; for example, a width spec of 300 with ratio 1.5 becomes
        // an exact height of 200. Failing that, a set height of 200 gives an exact width of 300.
        // Results are truncated to int, and the size is read from the spec regardless of its mode.
        if (this.aspectRatio > 0.0f) {
            if (this.widthSpecSet) {
                int width = View.MeasureSpec.getSize(widthSpec);
                float ratio = this.aspectRatio;
                if (ratio != 0.0f) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec((int) (width / ratio), View.MeasureSpec.EXACTLY);
                }
            } else if (this.heightSpecSet) {
                int height = View.MeasureSpec.getSize(heightSpec);
                float ratio = this.aspectRatio;
                if (ratio != 0.0f) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec((int) (height * ratio), View.MeasureSpec.EXACTLY);
                }
            }
        }
        // The measure specs returned below are the values the caller is expected to measure with;
        // this line only latches the flag.
        if (this.eventDispatcher != null && !this.measured) {
            this.measured = true;
        }
        return new int[]{widthSpec, heightSpec};
    }

    /**
     * Only latches layoutChanged; the bounds are not used.
     */
    @Override
    public void onLayout(int l, int t, int r, int b) {
        if (this.eventDispatcher != null && !this.layoutChanged) {
            this.layoutChanged = true;
        }
    }

    /**
     * Any event with data stops the sensor trigger. When its action field equals one constant,
     * this component is hidden with GONE (8), and so is the component whose tag is named in the
     * data; in the base class findByTag compares against contentDescription. The root found for
     * that search is cached in rootContainer.
     */
    @Override
    public void handleEvent(NodeData nodeData) {
        ViewComponent found;
        ContainerWidget<ViewGroup> containerWidget;
        if (nodeData != null && nodeData.getData() != null) {
            SensorTriggerFactory.Trigger trigger = this.slideHelper;
            if (trigger != null) {
                trigger.stop();
            }
            if (TextUtils.equals(nodeData.getData().optString(oO0Ooo.oO0Ooo(new byte[]{}, 241)), oO0Ooo.oO0Ooo(new byte[]{}, 59))) {
                String targetTag = nodeData.getData().optString(oO0Ooo.oO0Ooo(new byte[]{}, 175));
                setVisibilityInParent(8);
                this.rootContainer = (ContainerWidget) findRoot(this);
                if (!TextUtils.isEmpty(targetTag) && (containerWidget = this.rootContainer) != null && (found = containerWidget.findByTag(targetTag)) != null) {
                    found.setVisibilityInParent(8);
                }
            }
        }
    }

    /**
     * Looks up the behavior actions registered under the name, gives each one the current
     * controller, then invokes it with the arguments; a missing controller, empty name or no
     * actions makes this a no-op.
     */
    public void callFunction(String name, Object... args) {
        List<BehaviorAction> styleItems = getStyleItems(name);
        if (styleItems != null && !styleItems.isEmpty()) {
            for (BehaviorAction action : styleItems) {
                action.setController(this.styleHelper);
                action.invoke(args);
            }
        }
    }

    public boolean isShrinkable() {
        return this.shrinkable;
    }

    /**
     * 根据属性名解析并保存对应的样式值。
     */
    public void applyProperty(String property, String value) {
        int c;
        // An empty or null property name is ignored entirely.
        if (!TextUtils.isEmpty(property)) {
            // Maps the name to a case index by hash, then by equals, so a hash collision with an
            // unknown name still yields -1 and falls through to the default no-op.
            switch (property.hashCode()) {
                case -1964681502:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 88))) {
                        c = 18;
                        break;
                    }
                    c = -1;
                    break;
                case -1901681170:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 215))) {
                        c = 57;
                        break;
                    }
                    c = -1;
                    break;
                case -1721943862:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 136))) {
                        c = 33;
                        break;
                    }
                    c = -1;
                    break;
                case -1721943861:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 209))) {
                        c = 34;
                        break;
                    }
                    c = -1;
                    break;
                case -1501175880:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 184))) {
                        c = 11;
                        break;
                    }
                    c = -1;
                    break;
                case -1375815020:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 145))) {
                        c = 66;
                        break;
                    }
                    c = -1;
                    break;
                case -1351184668:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 22))) {
                        c = 54;
                        break;
                    }
                    c = -1;
                    break;
                case -1337252761:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 193))) {
                        c = 46;
                        break;
                    }
                    c = -1;
                    break;
                case -1337126126:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 106))) {
                        c = 48;
                        break;
                    }
                    c = -1;
                    break;
                case -1336288090:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 80))) {
                        c = 52;
                        break;
                    }
                    c = -1;
                    break;
                case -1335874424:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 192))) {
                        c = 47;
                        break;
                    }
                    c = -1;
                    break;
                case -1332194002:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 133))) {
                        c = 16;
                        break;
                    }
                    c = -1;
                    break;
                case -1291329255:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 52))) {
                        c = 60;
                        break;
                    }
                    c = -1;
                    break;
                case -1267206133:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 83))) {
                        c = 41;
                        break;
                    }
                    c = -1;
                    break;
                case -1228066334:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 53))) {
                        c = 21;
                        break;
                    }
                    c = -1;
                    break;
                case -1221029593:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 241))) {
                        c = 3;
                        break;
                    }
                    c = -1;
                    break;
                case -1081309778:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 187))) {
                        c = 5;
                        break;
                    }
                    c = -1;
                    break;
                case -1044792121:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 218))) {
                        c = 9;
                        break;
                    }
                    c = -1;
                    break;
                case -1013407967:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 70))) {
                        c = 56;
                        break;
                    }
                    c = -1;
                    break;
                case -933876756:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 2))) {
                        c = 27;
                        break;
                    }
                    c = -1;
                    break;
                case -925180581:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 5))) {
                        c = 38;
                        break;
                    }
                    c = -1;
                    break;
                case -908189618:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 239))) {
                        c = 36;
                        break;
                    }
                    c = -1;
                    break;
                case -908189617:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 65))) {
                        c = 37;
                        break;
                    }
                    c = -1;
                    break;
                case -806339567:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 158))) {
                        c = 10;
                        break;
                    }
                    c = -1;
                    break;
                case -681357156:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 146))) {
                        c = 59;
                        break;
                    }
                    c = -1;
                    break;
                case -289173127:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 43))) {
                        c = 8;
                        break;
                    }
                    c = -1;
                    break;
                case -133587431:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 60))) {
                        c = 67;
                        break;
                    }
                    c = -1;
                    break;
                case 3355:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 189))) {
                        c = 0;
                        break;
                    }
                    c = -1;
                    break;
                case 3176990:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 222))) {
                        c = 42;
                        break;
                    }
                    c = -1;
                    break;
                case 3373707:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 174))) {
                        c = 1;
                        break;
                    }
                    c = -1;
                    break;
                case 87811796:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 107))) {
                        c = 29;
                        break;
                    }
                    c = -1;
                    break;
                case 90130308:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 249))) {
                        c = 13;
                        break;
                    }
                    c = -1;
                    break;
                case 94750088:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 160))) {
                        c = 30;
                        break;
                    }
                    c = -1;
                    break;
                case 105871684:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 228))) {
                        c = 44;
                        break;
                    }
                    c = -1;
                    break;
                case 108285963:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 209))) {
                        c = 31;
                        break;
                    }
                    c = -1;
                    break;
                case 109250890:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 150))) {
                        c = 35;
                        break;
                    }
                    c = -1;
                    break;
                case 113126854:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 215))) {
                        c = 2;
                        break;
                    }
                    c = -1;
                    break;
                case 202355100:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 33))) {
                        c = 14;
                        break;
                    }
                    c = -1;
                    break;
                case 314070383:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 5))) {
                        c = 64;
                        break;
                    }
                    c = -1;
                    break;
                case 320386138:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 85))) {
                        c = 53;
                        break;
                    }
                    c = -1;
                    break;
                case 333432965:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 95))) {
                        c = 23;
                        break;
                    }
                    c = -1;
                    break;
                case 529642498:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 5))) {
                        c = 61;
                        break;
                    }
                    c = -1;
                    break;
                case 581268560:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 91))) {
                        c = 20;
                        break;
                    }
                    c = -1;
                    break;
                case 588239831:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 41))) {
                        c = 22;
                        break;
                    }
                    c = -1;
                    break;
                case 713848971:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 245))) {
                        c = 12;
                        break;
                    }
                    c = -1;
                    break;
                case 722830999:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 103))) {
                        c = 24;
                        break;
                    }
                    c = -1;
                    break;
                case 737768677:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 17))) {
                        c = 65;
                        break;
                    }
                    c = -1;
                    break;
                case 741115130:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 176))) {
                        c = 25;
                        break;
                    }
                    c = -1;
                    break;
                case 843948038:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 124))) {
                        c = 49;
                        break;
                    }
                    c = -1;
                    break;
                case 975087886:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 67))) {
                        c = 7;
                        break;
                    }
                    c = -1;
                    break;
                case 1052832078:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 90))) {
                        c = 32;
                        break;
                    }
                    c = -1;
                    break;
                case 1087723621:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 108))) {
                        c = 55;
                        break;
                    }
                    c = -1;
                    break;
                case 1118509956:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 246))) {
                        c = 63;
                        break;
                    }
                    c = -1;
                    break;
                case 1151851515:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 34))) {
                        c = 58;
                        break;
                    }
                    c = -1;
                    break;
                case 1158381436:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 175))) {
                        c = 51;
                        break;
                    }
                    c = -1;
                    break;
                case 1287124693:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 56))) {
                        c = 17;
                        break;
                    }
                    c = -1;
                    break;
                case 1292595405:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 20))) {
                        c = 26;
                        break;
                    }
                    c = -1;
                    break;
                case 1301532860:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 115))) {
                        c = 28;
                        break;
                    }
                    c = -1;
                    break;
                case 1349188574:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 33))) {
                        c = 19;
                        break;
                    }
                    c = -1;
                    break;
                case 1384173149:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 85))) {
                        c = 39;
                        break;
                    }
                    c = -1;
                    break;
                case 1384173150:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 95))) {
                        c = 40;
                        break;
                    }
                    c = -1;
                    break;
                case 1384173151:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 193))) {
                        c = 43;
                        break;
                    }
                    c = -1;
                    break;
                case 1490730380:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 72))) {
                        c = 50;
                        break;
                    }
                    c = -1;
                    break;
                case 1671308008:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 48))) {
                        c = 62;
                        break;
                    }
                    c = -1;
                    break;
                case 1685004456:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 25))) {
                        c = 45;
                        break;
                    }
                    c = -1;
                    break;
                case 1941332754:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 20))) {
                        c = 4;
                        break;
                    }
                    c = -1;
                    break;
                case 1970934485:
                    if (property.equals(oO0Ooo.oO0Ooo(new byte[]{}, 4))) {
                        c = 6;
                        break;
                    }
                    c = -1;
                    break;
                case 1997542747:
                    if (property.equals(oO.oO0Ooo(new byte[]{}, 96))) {
                        c = 15;
                        break;
                    }
                    c = -1;
                    break;
                default:
                    c = -1;
                    break;
            }
            switch (c) {
                case 0:
                    this.contentDescription = value;
                    return;
                case 1:
                    this.name = value;
                    return;
                case 2:
                    // Two constants select MATCH_PARENT (-1) and WRAP_CONTENT (-2); anything else
                    // is parsed as a dimension. The flag marks width as explicit for onMeasure.
                    if (TextUtils.equals(value, oO0Ooo.oO0Ooo(new byte[]{}, 234))) {
                        this.layoutWidth = -1.0f;
                    } else if (TextUtils.equals(value, oO0Ooo.oO0Ooo(new byte[]{}, 38))) {
                        this.layoutWidth = -2.0f;
                    } else {
                        this.layoutWidth = MathUtils.parseDimension(this.context, value);
                    }
                    this.widthSpecSet = true;
                    return;
                case 3:
                    // Same scheme as width: MATCH_PARENT, WRAP_CONTENT or a parsed dimension, with
                    // heightSpecSet enabling height-driven aspect ratio.
                    if (TextUtils.equals(value, oO0Ooo.oO0Ooo(new byte[]{}, 13))) {
                        this.layoutHeight = -1.0f;
                    } else if (TextUtils.equals(value, oO0Ooo.oO0Ooo(new byte[]{}, 11))) {
                        this.layoutHeight = -2.0f;
                    } else {
                        this.layoutHeight = MathUtils.parseDimension(this.context, value);
                    }
                    this.heightSpecSet = true;
                    return;
                case 4:
                    // Values map to VISIBLE (0), INVISIBLE (4) or GONE (8, from either of two
                    // constants). An unrecognised value keeps the previous visibility, which is
                    // still pushed to the view immediately, so the view must exist.
                    if (TextUtils.equals(oO.oO0Ooo(new byte[]{}, 184), value)) {
                        this.visibility = 0;
                    } else if (TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 237), value)) {
                        this.visibility = 4;
                    } else if (TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 210), value) || TextUtils.equals(oO.oO0Ooo(new byte[]{}, 160), value)) {
                        this.visibility = 8;
                    }
                    this.view.setVisibility(this.visibility);
                    return;
                case 5:
                    this.elevation = MathUtils.parseDimension(this.context, value);
                    return;
                case 6:
                    this.rotationOffset = MathUtils.parseDimension(this.context, value);
                    this.rotationOffsetSet = true;
                    return;
                case 7:
                    this.marginBottom = MathUtils.parseDimension(this.context, value);
                    this.marginBottomSet = true;
                    return;
                case 8:
                    this.strokeOffset = MathUtils.parseDimension(this.context, value);
                    this.strokeSet = true;
                    return;
                case 9:
                    this.marginTop = MathUtils.parseDimension(this.context, value);
                    this.marginTopSet = true;
                    return;
                case 10:
                    this.padding = MathUtils.parseDimension(this.context, value);
                    this.paddingSet = true;
                    return;
                case 11:
                    this.paddingLeft = MathUtils.parseDimension(this.context, value);
                    this.paddingLeftSet = true;
                    return;
                case 12:
                    this.paddingRight = MathUtils.parseDimension(this.context, value);
                    this.paddingRightSet = true;
                    return;
                case 13:
                    this.paddingTop = MathUtils.parseDimension(this.context, value);
                    this.paddingTopSet = true;
                    return;
                case 14:
                    this.paddingBottom = MathUtils.parseDimension(this.context, value);
                    this.paddingBottomSet = true;
                    return;
                case 15:
                    // Only one constant makes visible false; every other value, including empty,
                    // leaves it true.
                    this.visible = !TextUtils.equals(value, oO.oO0Ooo(new byte[]{}, 201));
                    return;
                case 16:
                case 17:
                    // A gradient value switches loadImage to the gradient branch. A plain color is
                    // parsed with 0 as the fallback argument and clears useResColor, so the last
                    // background property wins.
                    if (ValueParser.isGradient(value)) {
                        this.useResColor = true;
                        this.gradientDef = ValueParser.parseGradient(value);
                        return;
                    }
                    this.backgroundColor = ValueParser.parseColorOr(value, 0);
                    this.useResColor = false;
                    return;
                case 18:
                    // Parsed with true as the default, so a value that cannot be parsed keeps the
                    // component enabled.
                    this.enabled = NumberUtils.parseBoolean(value, true);
                    return;
                case 19:
                    this.defaultRadius = MathUtils.parseDimension(this.context, value);
                    return;
                case 20:
                    this.radiusEnd = MathUtils.parseDimension(this.context, value);
                    this.radiusEndSet = true;
                    return;
                case 21:
                    this.radiusTop = MathUtils.parseDimension(this.context, value);
                    this.radiusTopSet = true;
                    return;
                case 22:
                    this.radiusStart = MathUtils.parseDimension(this.context, value);
                    this.radiusStartSet = true;
                    return;
                case 23:
                    this.radiusBottom = MathUtils.parseDimension(this.context, value);
                    this.radiusBottomSet = true;
                    return;
                case 24:
                    this.borderColor = ValueParser.parseColor(value);
                    return;
                case 25:
                    this.strokeWidth = MathUtils.parseDimension(this.context, value);
                    return;
                case 26:
                case 27:
                    this.imageUrl = value;
                    return;
                case 28:
                    this.scaleTypeSet = true;
                    this.scaleType = parseScaleType(value);
                    return;
                case 29:
                    // Unparsable input gives 0, which leaves roundImage unchanged; only a positive
                    // radius turns rounding on.
                    this.imageRadius = NumberUtils.parseFloat(value, 0.0f);
                    if (this.imageRadius > 0.0f) {
                        this.roundImage = true;
                        return;
                    }
                    return;
                case 30:
                    this.sourceKey = value;
                    return;
                case 31:
                    this.aspectRatio = NumberUtils.parseFloat(value, 0.0f);
                    return;
                // Both translations come from one paired value in dp and are converted to pixels,
                // and both flags are set even if one half is 0.
                case 32: {
                    this.translationXSet = true;
                    this.translationYSet = true;
                    float[] m = AnimationParser.parsePair(value);
                    this.translationX = MathUtils.dpToPx(this.context, m[0]);
                    this.translationY = MathUtils.dpToPx(this.context, m[1]);
                    return;
                }
                // The single-axis translations are also dp converted to pixels, unlike scale,
                // which is used as given.
                case 33:
                    this.translationXSet = true;
                    this.translationX = MathUtils.dpToPx(this.context, NumberUtils.parseFloat(value, 0.0f));
                    return;
                case 34:
                    this.translationYSet = true;
                    this.translationY = MathUtils.dpToPx(this.context, NumberUtils.parseFloat(value, 0.0f));
                    return;
                case 35: {
                    // The paired scale sets both axes and both flags; the values are used as raw
                    // factors.
                    this.scaleXSet = true;
                    this.scaleYSet = true;
                    float[] m2 = AnimationParser.parsePair(value);
                    this.scaleX = m2[0];
                    this.scaleY = m2[1];
                    return;
                }
                case 36:
                    this.scaleXSet = true;
                    // An unparsable scale falls back to 0, which shrinks that axis to nothing once
                    // applied.
                    this.scaleX = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 37:
                    this.scaleYSet = true;
                    this.scaleY = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 38:
                    this.rotationSet = true;
                    this.rotationZ = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 39:
                    this.rotationXSet = true;
                    this.rotationX = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 40:
                    this.rotationYSet = true;
                    this.rotationY = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 41:
                    this.alphaSet = true;
                    // Unlike the other numeric properties, alpha falls back to 1 so bad input
                    // leaves the view opaque.
                    this.alpha = NumberUtils.parseFloat(value, 1.0f);
                    return;
                case 42:
                    // Stored for applyData, which merges it into the bound data after all extra
                    // properties are applied.
                    this.extraParams = JsonUtils.parseObject(value, (JSONObject) null);
                    return;
                case 43:
                    // Held apart from rotationZ and applied by both applyTransforms and initViews
                    // whenever nonzero.
                    this.rotation = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                    // These property names are event declarations and go to applyAttr, which
                    // parses the value as JSON and registers it in eventMap.
                    applyAttr(property, value);
                    return;
                case 58:
                    this.statePresenter = ComponentModel.fromJsonString(value, this);
                    return;
                case 59:
                    this.tag = value;
                    return;
                case 60:
                    // Replaces any earlier controller; setStyleListener, callFunction and touch
                    // fallback all use whichever controller was created last.
                    this.styleHelper = BehaviorController.create(this, value);
                    return;
                case 61:
                    this.clipChildren = isNotClipValue(value);
                    return;
                case 62:
                    this.shrinkable = NumberUtils.parseBoolean(value, false);
                    return;
                case 63:
                    try {
                        // Parsing uses dataJson, so data should be bound before this property;
                        // malformed JSON is logged and leaves observer unchanged.
                        AnimationSpec spec = AnimationParser.parse(new JSONObject(value), this.dataJson);
                        this.observer = new AnimationPlayer(this.context, this, spec);
                        return;
                    } catch (JSONException e) {
                        Logger.logException(e);
                        return;
                    }
                case 64: {
                    // An empty or null spec list leaves imageHelper unchanged.
                    List<AnimationSpec> specs = AnimationParser.parseList(value, this.dataJson);
                    if (specs != null && !specs.isEmpty()) {
                        this.imageHelper = new AnimationGroup(this.context, this, specs);
                        return;
                    }
                    return;
                }
                case 65:
                    this.strokeStyle = value;
                    return;
                case 66:
                    this.shineWidth = NumberUtils.parseFloat(value, 0.0f);
                    return;
                case 67:
                    this.blurRadius = NumberUtils.parseFloat(value, 0.0f);
                    return;
                default:
                    return;
            }
        }
    }

    public JSONObject getData() {
        return this.dataJson;
    }

    public JSONObject getJson() {
        return getData();
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    /**
     * Binds the data, then replays every extra property with its templates resolved against that
     * data. Each resolved pair goes both to applyProperty and to the parent's layout attributes,
     * whose params are applied once after the loop. Key order follows JSONObject iteration.
     */
    public void applyData(JSONObject data) {
        this.dataJson = data;
        parseClickable();
        JSONObject extra = this.extraJson;
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            ContainerWidget.LayoutAttributes attributes = null;
            ContainerWidget<ViewGroup> parent = this.parentCallback;
            // The instanceof test also rejects a null parent, in which case only this component's
            // own properties are updated.
            if (parent instanceof ContainerWidget) {
                attributes = parent.initViews();
            }
            while (keys.hasNext()) {
                String next = keys.next();
                String resolve = TemplateResolver.resolve(this.extraJson.optString(next), data);
                applyProperty(next, resolve);
                if (attributes != null) {
                    attributes.setAttribute(this.context, next, resolve);
                }
            }
            if (attributes != null) {
                setLayoutParams(attributes.toLayoutParams());
            }
            // extraParams may have been set by a property replayed in the loop, so it is checked
            // afterwards. Nested components store it inside a wrapper object under another key,
            // others store it directly; both paths write into the caller's data object.
            if (this.extraParams != null && this.dataJson != null) {
                try {
                    if (isNested()) {
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(oO0Ooo.oO0Ooo(new byte[]{}, 9), this.extraParams);
                        this.dataJson.put(oO.oO0Ooo(new byte[]{}, 80), wrapper);
                        return;
                    }
                    this.dataJson.put(oO0Ooo.oO0Ooo(new byte[]{}, 4), this.extraParams);
                } catch (JSONException e) {
                    Logger.logException(e);
                }
            }
        }
    }

    /**
     * In the base class a component matches only itself: tag lookup compares contentDescription,
     * name lookup compares name, and an empty field never matches, even an empty query.
     */
    public ViewComponent<T> findByTag(String value) {
        return findByContentDesc(value);
    }

    public ViewComponent<T> findByName(String value) {
        return findByContent(value);
    }

    public ViewComponent<T> findByContent(String value) {
        return (TextUtils.isEmpty(this.name) || !TextUtils.equals(this.name, value)) ? null : this;
    }

    public ViewComponent<T> findByContentDesc(String value) {
        return (TextUtils.isEmpty(this.contentDescription) || !TextUtils.equals(this.contentDescription, value)) ? null : this;
    }

    /**
     * Matches when either animation helper holds a resource with that name.
     */
    public ViewComponent<T> findByIdentity(String value) {
        return findIfResource(value);
    }

    public ViewComponent<T> findIfResource(String value) {
        if (findResource(value) != null) {
            return this;
        }
        return null;
    }

    /**
     * Climbs parent links until it reaches a container with no parent. A non-container without a
     * parent leads to a call with null, which throws NullPointerException, so every chain must end
     * at a container.
     */
    public ViewComponent findRoot(ViewComponent viewComponent) {
        if (viewComponent.getParentCallback() != null || !(viewComponent instanceof ContainerWidget)) {
            return findRoot(viewComponent.getParentCallback());
        }
        return viewComponent;
    }

    public void setNested(boolean nested) {
        this.nested = nested;
    }

    public boolean isNested() {
        return this.nested;
    }

    /**
     * A NestedLayout parent is told about the change so its own child bookkeeping stays
     * consistent; any other or missing parent leads to setting visibility on the view directly.
     */
    public void setVisibilityInParent(int visibility) {
        ViewGroup viewGroup = (ViewGroup) this.view.getParent();
        if (viewGroup instanceof NestedLayout) {
            ((NestedLayout) viewGroup).setChildVisibility(this.view, visibility);
        } else {
            this.view.setVisibility(visibility);
        }
    }

    /**
     * Notifies onStart, then asks the registry's image loader for the bitmap. A null bitmap
     * reports onViewError and sets nothing. Otherwise onViewReady is sent before the drawable is
     * applied, and setDrawable is posted to the UI thread. If rounding returns null in this path,
     * no drawable is set.
     */
    public void loadBitmapImage() {
        ViewListener listener = this.imageListener;
        if (listener != null) {
            listener.onStart();
        }
        UGenoRegistry.getInstance().getImageLoader().loadBitmap(this.dataSource, this.imageUrl, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                if (bitmap == null) {
                    ViewComponent viewComponent = ViewComponent.this;
                    ViewListener failedListener = viewComponent.imageListener;
                    if (failedListener != null) {
                        failedListener.onViewError(viewComponent, viewComponent.imageUrl);
                        return;
                    }
                    return;
                }
                ViewComponent viewComponent = ViewComponent.this;
                ViewListener loadedListener = viewComponent.imageListener;
                if (loadedListener != null) {
                    loadedListener.onViewReady(viewComponent, viewComponent.imageUrl);
                }
                if (ViewComponent.this.roundImage) {
                    final Bitmap rounded = MathUtils.roundCorners(ViewComponent.this.context, bitmap, (int) ViewComponent.this.imageRadius);
                    if (rounded != null) {
                        MathUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ViewComponent.this.setDrawable(new BitmapDrawable(rounded));
                            }
                        });
                    }
                } else {
                    MathUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewComponent.this.setDrawable(new BitmapDrawable(bitmap));
                        }
                    });
                }
            }
        });
    }

    public void setBinder(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Nested components resize either themselves, when the view is a NestedLayout, or through a
     * NestedLayout parent; with neither, nothing changes. Otherwise the view's existing layout
     * params are edited, so params must already be set.
     */
    public void setLayoutWidth(int width) {
        if (isNested()) {
            T t = this.view;
            if (t instanceof NestedLayout) {
                ((NestedLayout) t).setWidth(width);
                return;
            }
            ViewGroup viewGroup = (ViewGroup) t.getParent();
            if (viewGroup instanceof NestedLayout) {
                ((NestedLayout) viewGroup).setChildWidth(this.view, width);
                return;
            }
            return;
        }
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.width = width;
        this.view.setLayoutParams(params);
    }

    public void setLayoutHeight(int height) {
        if (isNested()) {
            T t = this.view;
            if (t instanceof NestedLayout) {
                ((NestedLayout) t).setHeight(height);
                return;
            }
            ViewGroup viewGroup = (ViewGroup) t.getParent();
            if (viewGroup instanceof NestedLayout) {
                ((NestedLayout) viewGroup).setChildHeight(this.view, height);
                return;
            }
            return;
        }
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.height = height;
        this.view.setLayoutParams(params);
    }

    public float getTranslationX() {
        return this.translationX;
    }

    public float getTranslationY() {
        return this.translationY;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    /**
     * Replaces the whole background, including any shapeDrawable fill, corners and stroke.
     */
    public void setDrawable(Drawable drawable) {
        this.view.setBackground(drawable);
    }

    /**
     * Clears the tracker's stored down position so the current gesture is not continued.
     */
    public void stopTouch() {
        TouchSlopHandler slopHandler = this.touchTracker;
        if (slopHandler != null) {
            slopHandler.resetDownPosition();
        }
    }

    public ExpressionListener getEventHandler() {
        return this.eventHandler;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * No URL paints a gradient or color. A URL with a certain prefix is decoded from a raw
     * resource whose name is the URL with a marker removed. Any other URL is loaded remotely
     * through loadBitmapImage.
     */
    public void loadImage() {
        if (TextUtils.isEmpty(this.imageUrl)) {
            if (this.useResColor) {
                setGradient(this.gradientDef);
                return;
            }
            this.shapeDrawable.setColor(this.backgroundColor);
            setBackgroundColor(this.backgroundColor);
        } else if (this.imageUrl.startsWith(oO0Ooo.oO0Ooo(new byte[]{}, 135))) {
            String replace = this.imageUrl.replace(oO0Ooo.oO0Ooo(new byte[]{}, 93), "");
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Rounded images use ARGB_4444 so the cut corners can be transparent; others use
                // RGB_565, which has no alpha channel and takes two bytes per pixel.
                options.inPreferredConfig = this.roundImage ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                Bitmap decodeStream = BitmapFactory.decodeStream(this.context.getResources().openRawResource(ResourceLookup.getColorId(this.context, replace)), null, options);
                BitmapDrawable bitmapDrawable;
                if (this.roundImage) {
                    Bitmap rounded = MathUtils.roundCorners(this.context, decodeStream, (int) this.imageRadius);
                    // Unlike the remote path, a failed rounding here falls back to the unrounded
                    // bitmap.
                    bitmapDrawable = rounded != null ? new BitmapDrawable(this.context.getResources(), rounded)
                            : new BitmapDrawable(this.context.getResources(), decodeStream);
                } else {
                    bitmapDrawable = new BitmapDrawable(this.context.getResources(), decodeStream);
                }
                setDrawable(bitmapDrawable);
            } catch (Throwable unused) {
            }
        } else {
            loadBitmapImage();
        }
    }

    public String getContentDescription() {
        return this.contentDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public float getDefaultRadius() {
        return this.defaultRadius;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getRotationX() {
        return this.rotationX;
    }

    public float getRotationY() {
        return this.rotationY;
    }

    public float getRotation() {
        return this.rotation;
    }

    /**
     * Each of these view-effect getters returns the matching AnimatableView value (ripple,
     * stretch, shine, rub-in) and 0 when the view is not animatable.
     */
    public float getRippleAmount() {
        T t = this.view;
        if (t instanceof AnimatableView) {
            return ((AnimatableView) t).getRipple();
        }
        return 0.0f;
    }

    public float getStretch() {
        T t = this.view;
        if (t instanceof AnimatableView) {
            return ((AnimatableView) t).getStretch();
        }
        return 0.0f;
    }

    public float getShadowRadius() {
        T t = this.view;
        if (t instanceof AnimatableView) {
            return ((AnimatableView) t).getShine();
        }
        return 0.0f;
    }

    public float getRunAway() {
        T t = this.view;
        if (t instanceof AnimatableView) {
            return ((AnimatableView) t).getRubIn();
        }
        return 0.0f;
    }

    public NodeParser.ParsedNode getActionInfo() {
        return this.actionInfo;
    }

    public void setActionInfo(NodeParser.ParsedNode parsedNode) {
        this.actionInfo = parsedNode;
    }

    public ActionRouter getShadowInfo() {
        return this.shadowInfo;
    }

    /**
     * A null spec is ignored. Stop positions are passed only on Android 10 (API 29) and later,
     * where the two-argument setColors exists; earlier versions spread the colors evenly.
     */
    public void setGradient(ValueParser.GradientSpec gradientSpec) {
        if (gradientSpec != null) {
            this.shapeDrawable.setShape(0);
            this.shapeDrawable.setOrientation(gradientSpec.orientation);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.shapeDrawable.setColors(gradientSpec.colors, gradientSpec.positions);
            } else {
                this.shapeDrawable.setColors(gradientSpec.colors);
            }
            applyCorners();
            applyStroke();
            this.view.setBackground(this.shapeDrawable);
        }
    }

    /**
     * Returns null when the name is empty or no controller exists, which callFunction treats as
     * nothing to run.
     */
    public List<BehaviorAction> getStyleItems(String name) {
        BehaviorController controller;
        if (!TextUtils.isEmpty(name) && (controller = this.styleHelper) != null) {
            return controller.findActions(name);
        }
        return null;
    }

    /**
     * Boxes the type and tests the key only, so a type registered with a null node still counts as
     * present.
     */
    public boolean hasEvent(int type) {
        Map<Integer, NodeData> map = this.eventMap;
        return map != null && map.containsKey(Integer.valueOf(type));
    }

    /**
     * 解析事件配置并登记到事件表。
     */
    public void applyAttr(String name, String value) {
        // Empty values are ignored. The event type comes from EventKind, the config must be valid
        // JSON, and a JSONException drops the event silently.
        if (!TextUtils.isEmpty(value) && this.eventMap != null) {
            try {
                int type = EventKind.of(name).getType();
                NodeData nodeData = new NodeData();
                nodeData.setIndex(type);
                nodeData.setStyle(this);
                JSONObject config = new JSONObject(value);
                if (type == 3) {
                    // For event 3, a threshold template is resolved against dataJson and parsed as
                    // a float; a non-numeric result resets fontSize to 12.
                    String threshold = config.optString(oO.oO0Ooo(new byte[]{}, 59));
                    try {
                        this.fontSize = Float.parseFloat(TemplateResolver.resolve(threshold, this.dataJson));
                    } catch (NumberFormatException unused) {
                        this.fontSize = 12.0f;
                    }
                }
                // A valid chain handler gets the raw config without next or parent links; any
                // other handler, or an invalid chain, goes through bindStyle, which adds those
                // links.
                if (this.eventHandler instanceof BaseChainNode) {
                    BaseChainNode chainNode = (BaseChainNode) this.eventHandler;
                    if (chainNode.isValid()) {
                        nodeData.setData(config);
                        this.eventMap.put(Integer.valueOf(type), nodeData);
                        return;
                    }
                    bindStyle(type, config, nodeData);
                    return;
                }
                bindStyle(type, config, nodeData);
            } catch (JSONException unused2) {
            }
        }
    }

    @Deprecated
    public void bindStyle(int i, JSONObject config, NodeData nodeData) {
        JSONObject nextConfig = config.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 227));
        if (nextConfig != null) {
            NodeData next = new NodeData();
            next.setData(nextConfig);
            next.setStyle(this);
            nodeData.setNext(next);
        }
        JSONObject parentConfig = config.optJSONObject(oO.oO0Ooo(new byte[]{}, 90));
        if (parentConfig != null) {
            NodeData parent = new NodeData();
            parent.setData(parentConfig);
            parent.setStyle(this);
            nodeData.setParent(parent);
        }
        nodeData.setData(config);
        this.eventMap.put(Integer.valueOf(i), nodeData);
    }

    public T getView() {
        return this.view;
    }

    public DataSource getBinder() {
        return this.dataSource;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    public long getLastAnimTime() {
        return this.lastAnimTime;
    }

    /**
     * Both size getters truncate the stored float, so MATCH_PARENT and WRAP_CONTENT come back as
     * -1 and -2.
     */
    public int getLayoutHeight() {
        return (int) this.layoutHeight;
    }

    public int getLayoutWidth() {
        return (int) this.layoutWidth;
    }

    public ContainerWidget getParentCallback() {
        return this.parentCallback;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }
}
