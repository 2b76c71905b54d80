/*
 * Base for reward popups: a subclass supplies content, visibility, scale and type, and
 * renderDialog turns them into a dialog. It builds the dialog, asks UgenoLoader for the template
 * and blocks up to 500 ms for the load callback. On success, showView renders the template with
 * the content as data and posts the dialog's show to the host window, and the result holds the
 * dialog. Node events from the rendered view dismiss the dialog and then either send a tracked
 * event or tell the LoadListener to finish or close.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.adsdk.ugeno.action.ActionConfig;
import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.animation.NodeData;
import com.bytedance.adsdk.ugeno.animation.ViewTreeBuilder;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.events.model.EventTracker;
import com.bytedance.sdk.component.events.dispatch.request.EventBuilder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.model.UgenoRequest;
import com.bytedance.sdk.openadsdk.core.ugeno.view.UgenoLoader;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;

import encoded.text.lookup.tables.secondary.SecondaryStringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RewardPopup {

    public String clickTag;

    public Map<String, Object> extraParams;

    public String callbackName;

    public AdContext rewardInfo;

    public Activity hostActivity;

    public TemplateInfo adItem;

    /**
     * When non-empty, this replaces getContent as the data bound into the template.
     */
    public String templateJson;

    /**
     * Set by createView; its listener is cleared when the dialog is dismissed.
     */
    public ViewTreeBuilder renderer;

    /**
     * Written by the load callback and read by renderDialog after the wait; it starts as a
     * failure, so a timeout returns code 0.
     */
    public PopupResult result = new PopupResult(false, 0,"");

    /**
     * Set once renderDialog stops waiting, and checked by the callback so a late load neither
     * shows the dialog nor overwrites the result. It is never reset, so a second renderDialog on
     * the same instance waits out the timeout and returns the earlier result.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);

    public RewardPopup(Activity activity, AdContext rewardInfo) {
        hostActivity = activity;
        this.rewardInfo = rewardInfo;
    }

    public RewardPopup(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        this(activity, rewardInfo);
        this.adItem = adItem;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
    }

    public void setCallbackName(String adSlotId) {
        this.callbackName = adSlotId;
    }

    public PopupResult handle(LoadListener loadListener) {
        return new PopupResult(false, 0,"");
    }

    /**
     * Prefers an explicitly set template JSON; an empty or null one falls back to the subclass's
     * content.
     */
    public String getTemplateOrContent() {
        if (!TextUtils.isEmpty(templateJson)) {
            return templateJson;
        }
        return getContent();
    }

    public void onPrepare() {}

    public PopupResult prepare(LoadListener loadListener) {
        return new PopupResult(false, 0,"");
    }

    public void onShow() {}

    public PopupResult renderDialog(final LoadListener loadListener) {
        // A popup that refuses to show returns a failed result with code 0 without building a
        // dialog or loading anything.
        if (!canShow()) {
            return new PopupResult(false, 0,"");
        }

        final RewardDialog dialog = new RewardDialog(hostActivity);
        applyWindowStyle(dialog);
        final ViewGroup outerLayout = new FrameLayout(hostActivity);

        // Detaching the listener on dismiss stops events from the rendered tree reaching this
        // popup after it closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (renderer != null) {
                    renderer.setRenderer(null);
                }
            }
        });

        UgenoRequest request = new UgenoRequest();
        request.setTemplateName(adItem.getTemplateName());
        request.setTemplateUrl(adItem.getTemplateUrl());
        request.setSourceName(adItem.getTemplateName());

        // A single count, released by the load callback on either outcome.
        final CountDownLatch latch = new CountDownLatch(1);

        UgenoLoader.load(request, new UgenoLoader.Callback() {
            @Override
            public void onLoaded(JSONObject data) {
                if (finished.get()) {
                    return;
                }
                if (data == null) {
                    result = new PopupResult(false, 0,"");
                    latch.countDown();
                } else {
                    showView(dialog, outerLayout, loadListener, data);
                    // On success the code is the subclass type and the message is the template
                    // name, and the dialog is kept so callers can dismiss it or check isShowing.
                    result = new PopupResult(true, getType(), adItem.getTemplateName(), dialog);
                    latch.countDown();
                }
            }
        });

        // Give the template at most 500 ms to load; later results are ignored
        try {
            // The wait's return value is ignored: after a timeout or interrupt, the result is
            // whatever the callback has written so far.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger2.logError(e);
        }

        finished.set(true);
        return result;
    }

    public abstract String getContent();

    /**
     * Default finish notification; RewardTimerHandler overrides it to report progress and mark its
     * item shown first.
     */
    public void notifyFinished(LoadListener loadListener) {
        if (loadListener != null) {
            loadListener.onFinish();
        }
    }

    public boolean canShow() {
        return true;
    }

    public void setTemplateJson(String templateJson) {
        this.templateJson = templateJson;
    }

    public int getType() {
        return 0;
    }

    /**
     * The first non-null map is adopted by reference, not copied, so later merges write into that
     * caller's map; a null map is ignored.
     */
    public void mergeParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }

        if (extraParams == null) {
            extraParams = params;
            return;
        }

        extraParams.putAll(params);
    }

    public void showView(final RewardDialog dialog, final ViewGroup outerLayout,final LoadListener loadListener, final JSONObject data) {
        JSONObject dataJson;
        try {
            // Content that is not a JSON object falls back to an empty data object, so the
            // template still renders.
            dataJson = new JSONObject(getTemplateOrContent());
        } catch (JSONException e) {
            dataJson = new JSONObject();
        }
        final View view = createView(data, dataJson, new ExpressionListener() {
            @Override
            public void onEvent(NodeData node, ExpressionListener.EventSource option, ExpressionListener.EventContext meta) {
                final JSONObject nodeData = node.getData();
                if (nodeData == null) {
                    return;
                }
                // The action comes from the clicked node's data, while the attach object comes
                // from the template JSON returned by the loader.
                final String action = nodeData.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 156));
                final JSONObject attach = data.optJSONObject(StringDecoder.decodeString(new byte[]{}, 164));
                boolean closeAfterResult = nodeData.optBoolean(StringDecoder.decodeString(new byte[]{}, 142), false);
                // Only when the template has an attach object, the node asks to close after the
                // result, and a reward context exists: the dialog is dismissed, the attach data
                // tracked, and an event named by the action sent with the context as body and the
                // listener in its params. The action checks below are then skipped.
                if (attach != null && closeAfterResult && rewardInfo != null) {
                    dialog.dismiss();
                    AdUtils2.registerJsbHandlers();
                    EventTracker.Helper.track(attach);

                    HashMap<String, Object> params = new HashMap<>();
                    params.put(SecondaryStringDecoder.decodeString(new byte[]{}, 131), loadListener);

                    new EventBuilder(action)
                            .setBody(rewardInfo.toJson())
                            .setParams(params)
                            .build()
                            .send();

                    return;
                }

                // Otherwise one action dismisses and notifies finish, another dismisses and calls
                // onClose, and any other action does nothing.
                if (action.equals(StringDecoder.decodeString(new byte[]{}, 191))) {
                    dialog.dismiss();
                    notifyFinished(loadListener);
                } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 37))) {
                    dialog.dismiss();
                    if (loadListener != null) {
                        loadListener.onClose();
                    }
                }
            }

            @Override
            public void onAction(ViewComponent component, String event, ActionConfig.ActionConfigItem config) {

            }
        });
        if (view == null) {
            return;
        }
        final Window dialogWindow = hostActivity.getWindow();
        // The view is attached and the dialog shown in a Runnable posted to the host's decor view,
        // so this runs on the UI thread after the load callback returns.
        dialogWindow.getDecorView().post(new Runnable() {
            @Override
            public void run() {
                outerLayout.addView(view);
                // Layout is applied after the view joins the outer frame, because applyLayout sets
                // FrameLayout params on it.
                applyLayout(dialog, view, getScale());
                dialog.setContentView(outerLayout);
                dialog.show();
            }
        });
    }

    public float getScale() {
        return 0.55f;
    }

    public void applyWindowStyle(RewardDialog dialog) {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The listener and data are applied after the tree is rendered; a null component returns null,
     * and showView then shows nothing.
     */
    public View createView(JSONObject json, JSONObject dataJson, ExpressionListener listener) {
        renderer = new ViewTreeBuilder(hostActivity);
        ViewComponent<View> component = renderer.renderFromData(json);
        renderer.setRenderer(listener);
        renderer.refresh(dataJson);
        if (component == null) {
            return null;
        }
        return component.getView();
    }

    public void applyLayout(Dialog dialog, View view, float scale) {
        if (dialog == null || view == null) {
            return;
        }
        // Dialog type 1 only moves the dialog window up by 20 dp.
        if (rewardInfo.getDialogType() == 1) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            final int y = ScreenUtils.dpToPx(hostActivity, -20);
            params.y = y;
            dialog.getWindow().setAttributes(params);
        }
        // Dialog type 2 scales the view about its top edge.
        if (rewardInfo.getDialogType() == 2) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setPivotY(0);

            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.getMeasuredHeight());
            // With scale 0.55 and a measured width of 1000 px, the left margin is 450 px.
            layoutParams.leftMargin = (int) ((1.0f - scale) * view.getMeasuredWidth());

            // Centres the scaled height on the screen less the status bar height, but never goes
            // below the status bar height; with screen 2000, measured height 1000, scale 0.5 and
            // status bar 100, the margin is (2000 - 500) / 2 - 100 = 650.
            int topMargin = (int) ((ScreenUtils.getScreenHeight(hostActivity) - view.getMeasuredHeight() * scale) / 2 - ScreenUtils.getStatusBarHeight(hostActivity));
            if (topMargin < ScreenUtils.getStatusBarHeight(hostActivity)) {
                topMargin = (int) ScreenUtils.getStatusBarHeight(hostActivity);
            }
            layoutParams.topMargin = topMargin;

            view.setLayoutParams(layoutParams);
        }
    }

    public boolean isSkippable() {
        return false;
    }

    public void onReady() {
    }

    /**
     * Outcome of a show attempt; failures carry no dialog, which makes dismiss do nothing and
     * isShowing return false.
     */
    public static class PopupResult {
        private boolean success;
        private int code;
        private String message;
        private Dialog dialog;

        public PopupResult(boolean success, int code, String message) {
            this(success, code, message,null);
        }

        public PopupResult(boolean success, int code, String message, Dialog dialog) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.dialog = dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isShowing() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }
    }
}
