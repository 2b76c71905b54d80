/*
 * Turns one LayoutNode into the widget object that renders it, choosing the widget class from the
 * integer widget type in the node's style. Every branch passes the same context, root view and
 * node to the chosen constructor. Two cases pick their class from runtime state: the global
 * extended-mode flag for types 15 and 28, and the style's scroll direction for type 26. After a
 * widget is built, the root view's render request, when present, supplies its sensor flag. A
 * missing input, an unlisted type or a failed type-28 setup yields null, which callers must
 * handle.
 */
package com.bytedance.sdk.component.adexpress.dynamic.factory;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseInternalScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicButton;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicClose;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislike;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicDislikeFeedBack;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageFlipSlide;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLeisureWidget;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoAd;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLogoUnion;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicLottie;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicMutedView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicPrivacyView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRoot;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicRootView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDown;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownBtn;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSkipCountDownContainer;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicSplitLineView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicStarView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTextView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuter;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterContainerWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterRewardFullSkip;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicTimeOuterSkip;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicUnKnowView;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicVerticalScrollWidgetImp;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicVideoView;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class WidgetFactory {

    /**
     * Returns null rather than throwing in several distinct situations, so a null result alone
     * does not tell the caller which of them occurred.
     */
    public static DynamicBaseWidget createWidget(Context context, DynamicRootView dynamicRootView, LayoutNode layoutNode) {
        // The style is checked here because the switch reads the widget type from it, and a node
        // without a style would otherwise throw.
        if (context == null || dynamicRootView == null || layoutNode == null || layoutNode.getStyle() == null) {
            return null;
        }
        DynamicBaseWidget root = null;
        // Only the listed values produce a widget; a value such as 30 leaves root null and the
        // method returns null. Several values share one class, so the mapping is not one-to-one.
        switch (layoutNode.getStyle().getWidgetType()) {
            // Unlike unlisted values, -1 still gets a placeholder widget object instead of null.
            case -1: {
                root = new DynamicUnKnowView(context, dynamicRootView, layoutNode);
                break;
            }
            case 0: {
                root = new DynamicTextView(context, dynamicRootView, layoutNode);
                break;
            }

            case 1: {
                root = new DynamicImageView(context, dynamicRootView, layoutNode);
                break;
            }

            case 2: {
                root = new DynamicButton(context, dynamicRootView, layoutNode);
                break;
            }

            // The extended-mode flag is read at creation time. Type 27 below always gets
            // DynamicTimeOuterSkip, so outside extended mode types 15 and 27 produce the same
            // class.
            case 15: {
                if (AdContext.isExtendedMode()) {
                    root = new DynamicTimeOuterRewardFullSkip(context, dynamicRootView, layoutNode);
                } else {
                    root = new DynamicTimeOuterSkip(context, dynamicRootView, layoutNode);
                }
                break;
            }
            case 27: {
                root = new DynamicTimeOuterSkip(context, dynamicRootView, layoutNode);
                break;
            }

            // Same class as type 1, so any difference between the two comes only from the node
            // passed in.
            case 16: {
                root = new DynamicImageView(context, dynamicRootView, layoutNode);
                break;
            }
            case 3: {
                root = new DynamicDislike(context, dynamicRootView, layoutNode);
                break;
            }
            case 4: {
                root = new DynamicLogoAd(context, dynamicRootView, layoutNode);
                break;
            }

            case 5: {
                root = new DynamicLogoUnion(context, dynamicRootView, layoutNode);
                break;
            }

            case 18: {
                root = new DynamicSplitLineView(context, dynamicRootView, layoutNode);
                break;
            }

            case 19: {
                root = new DynamicSkipCountDownContainer(context, dynamicRootView, layoutNode);
                break;
            }

            case 20: {
                root = new DynamicSkipCountDown(context, dynamicRootView, layoutNode);
                break;
            }

            case 21: {
                root = new DynamicSkipCountDownBtn(context, dynamicRootView, layoutNode);
                break;
            }

            case 7: {
                root = new DynamicVideoView(context, dynamicRootView, layoutNode);
                break;
            }

            case 10: {
                root = new DynamicMutedView(context, dynamicRootView, layoutNode);
                break;
            }

            case 11: {
                root = new DynamicStarView(context, dynamicRootView, layoutNode);
                break;
            }
            // Types 9, 6 and 17 all get the generic DynamicBaseWidgetImp with the node unchanged.
            case 9:
            case 6:
            case 17: {
                root = new DynamicBaseWidgetImp(context, dynamicRootView, layoutNode);
                break;
            }
            case 8: {
                root = new DynamicRoot(context, dynamicRootView, layoutNode);
                break;
            }
            case 12: {
                root = new DynamicDislikeFeedBack(context, dynamicRootView, layoutNode);
                break;
            }

            case 22: {
                root = new DynamicClose(context, dynamicRootView, layoutNode);
                break;
            }
            case 23: {
                root = new DynamicPrivacyView(context, dynamicRootView, layoutNode);
                break;
            }

            case 13: {
                root = new DynamicTimeOuter(context, dynamicRootView, layoutNode);
                break;
            }
            case 14: {
                root = new DynamicTimeOuterContainerWidgetImp(context, dynamicRootView, layoutNode);
                break;
            }

            case 24: {
                root = new DynamicBaseScrollWidgetImp(context, dynamicRootView, layoutNode);
                break;
            }

            case 25: {
                root = new DynamicLeisureWidget(context, dynamicRootView, layoutNode);
                break;
            }

            // The vertical widget is chosen only when the style's scroll direction equals the
            // string returned by the call with argument 144. Because equals is invoked on that
            // string, a null direction selects DynamicBaseInternalScrollWidgetImp. Nodes of this
            // type must carry style values, since getValues() is read directly.
            case 26: {
                if (oO0Ooo.oO0Ooo(new byte[]{}, 144).equals(layoutNode.getStyle().getValues().getScrollDirection())) {
                    root = new DynamicVerticalScrollWidgetImp(context, dynamicRootView, layoutNode);
                } else {
                    root = new DynamicBaseInternalScrollWidgetImp(context, dynamicRootView, layoutNode);
                }
                break;
            }
            case 29: {
                root = new DynamicImageFlipSlide(context, dynamicRootView, layoutNode);
                break;
            }

            // Outside extended mode nothing is built, so root stays null and the method returns
            // null. In extended mode, a missing render request returns null at once and skips the
            // sensor step. The request is needed because its Lottie provider is the widget's
            // fourth constructor argument.
            case 28: {
                if (AdContext.isExtendedMode()) {
                    RenderCallback webRenderCallBack = dynamicRootView.getRenderRequest();
                    if (webRenderCallBack == null) {
                        return null;
                    }
                    root = new DynamicLottie(context, dynamicRootView, layoutNode, webRenderCallBack.getLottieProvider());
                }
                break;
            }
        }
        // The sensor permission is copied onto any widget that was built, but only when the root
        // view has a render request. Without one, setCanUseSensor is never called and the widget
        // keeps whatever its constructor set.
        if (root != null) {
            if (dynamicRootView.getRenderRequest() != null) {
                root.setCanUseSensor(dynamicRootView.getRenderRequest().canUseSensor());
            }
        }
        return root;
    }


}
