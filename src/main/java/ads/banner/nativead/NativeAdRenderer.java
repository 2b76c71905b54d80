/*
 * Builds a self-rendered view for a native ad from its extra-info map and hands it to the
 * controller. renderAd looks for a nested widget-info map holding a widget image URL and a widget
 * type. It inflates a template with a media frame and a widget image, and puts the controller's
 * own view, or an image view built from one of its image URLs, into the frame. The finished
 * container goes to the controller through bindView. putPictureSize separately writes the ad's
 * picture size, converted from px to dp, into the request's extra params. Both methods are static,
 * share no state and log each outcome.
 */
package ads.banner.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.article.content.controller.ArticleController;
import com.sydario.widget.ImageUrlView;
import com.lemondate.android.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.strings.codec.core.TextDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.analytics2.ActivityBridge;
import app.core.media.jni.Logger2;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.DisplayUtils;
import app.text.codec.core.impl.StringDecoder;
import app.text.format.util.StringBuilderUtil;

public class NativeAdRenderer {

    /**
     * renderAd returns with only a trace log when the ad has no extra-info map or the widget-info
     * entry is not a Map; only a String widget URL leads to any view work.
     */
    public static void renderAd(ArticleController controller, NativeUnifiedADData ad) {
        Map<String, Object> extraInfo = ad.getExtraInfo();
        if (extraInfo == null) {
            Logger2.logTrace(TextDecoder.decode(new byte[] {}, 2), StringDecoder.decodeString(new byte[] {}, 40));
            return;
        }
        // Every extra-info entry is logged as key and value before anything is read, so the raw
        // payload shows up even when rendering later bails out.
        for (String key : extraInfo.keySet()) {
            StringBuilder logBuilder = new StringBuilder();
            StringBuilderUtil.appendLabeledText(new byte[] {}, 178, logBuilder, key);
            String extraInfoLog = logBuilder
                    .append(StringDecoder.decodeString(new byte[] {}, 221))
                    .append(extraInfo.get(key))
                    .toString();
            Logger2.logTrace(TextDecoder.decode(new byte[] {}, 184), extraInfoLog);
        }
        Object widgetInfo = extraInfo.get(StringDecoder.decodeString(new byte[] {}, 248));
        // instanceof is false for null too, so a missing widget-info entry takes this same logged
        // early return.
        if (!(widgetInfo instanceof Map)) {
            String widgetInfoLog = StringBuilderUtil.labeledObjectString(new byte[] {}, 73, new StringBuilder(), widgetInfo);
            Logger2.logTrace(StringDecoder.decodeString(new byte[] {}, 41), widgetInfoLog);
            return;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> widgetInfoMap = (Map<String, Object>) widgetInfo;
        Object widgetUrl = widgetInfoMap.get(StringDecoder.decodeString(new byte[] {}, 10));
        // type stays 0 unless the widget-type entry equals 2, which maps to image type 1; no other
        // value is mapped.
        int type = 0;
        if (widgetUrl instanceof String) {
            // 扩展信息中的自渲染素材类型
            int widgetType = (int) widgetInfoMap.get(TextDecoder.decode(new byte[] {}, 122));
            if (widgetType == 2) {
                type = 1;
            }
            // 获取[扩展信息]中原生视图的资源地址
            String url = (String) widgetUrl;
            // 加载自渲染样式的布局文件
            LayoutInflater inflater = LayoutInflater.from(ActivityBridge.getInstance().getApplication());
            // Inflated with a null parent, so the container carries no parent layout params until
            // the controller attaches it.
            View container = inflater.inflate(R.layout.gdt_native_render_widget, null);
            FrameLayout mediaLayout = container.findViewById(R.id.gdt_media_layout);
            ImageUrlView imageView = container.findViewById(R.id.gdt_widget_iv);
            // The controller's existing view is preferred; an image view is built only when it has
            // none.
            View nativeView = controller.getView();
            // 没有现成视图时，用随机一张图片（或单张图片）创建图片视图
            if (nativeView == null) {
                String imageUrl;
                List<String> images = controller.getImages();
                if (images != null && !images.isEmpty()) {
                    // For example, with three images nextInt(3) yields 0, 1 or 2, and the list
                    // size and chosen index are logged before that URL is used; a null or empty
                    // list falls back to the controller's single image URL.
                    int index = new Random().nextInt(images.size());
                    StringBuilder imageLogBuilder = new StringBuilder()
                            .append(TextDecoder.decode(new byte[] {}, 25)).append(images.size());
                    String imageRandomLog = StringBuilderUtil.labeledIntString(new byte[] {}, 228, imageLogBuilder, index);
                    Logger2.logWarn(StringDecoder.decodeString(new byte[] {}, 64), imageRandomLog);
                    imageUrl = images.get(index);
                } else {
                    imageUrl = controller.getImageUrl();
                }
                // The fallback view uses the application context and FIT_XY, so the image is
                // stretched to fill the media frame whatever its aspect ratio.
                ImageUrlView fallbackImageView = new ImageUrlView(ActivityBridge.getInstance().getApplication());
                nativeView = fallbackImageView;
                fallbackImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                fallbackImageView.setImageUrl(imageUrl);
            }
            // 自渲染使用的布局并添加广告视图
            mediaLayout.addView(nativeView);
            imageView.setImageType(type);
            imageView.setImageUrl(url);
            controller.bindView(container);
        } else {
            // Any non-String widget URL, null included, is only logged and nothing is bound.
            String widgetUrlLog = StringBuilderUtil.labeledValueString(new byte[] {}, 157, new StringBuilder(), widgetUrl);
            Logger2.logTrace(StringDecoder.decodeString(new byte[] {}, 88), widgetUrlLog);
        }
    }

    public static void putPictureSize(ArticleController controller, NativeUnifiedADData ad) {
        // 获取物料视频/图片的宽高
        int width = ad.getPictureWidth();
        int height = ad.getPictureHeight();
        String logLabel;
        String logContent;
        // Sizes are written only when both dimensions are positive; a zero or negative value skips
        // the params and logs the other message instead.
        if (width > 0 && height > 0) {
            HashMap<String, String> extraParams = controller.getRequest().getExtraParams();
            // With no extra-params map the conversion is skipped, but the size is still logged
            // below.
            if (extraParams != null) {
                // Each px value is converted with pxToDp against the application's display metrics
                // and stored as a string, width first, then height under its own key.
                String dpWidth = "" + DisplayUtils.pxToDp(ActivityBridge.getInstance().getApplication(), width);
                // 关键代码
                extraParams.put(TextDecoder.decode(new byte[] {}, 184), dpWidth);
                String dpHeight = "" + DisplayUtils.pxToDp(ActivityBridge.getInstance().getApplication(), height);
                // 关键代码
                extraParams.put(StringDecoder.decodeString(new byte[] {}, 248), dpHeight);
            }
            StringBuilder logBuilder = new StringBuilder();
            StringBuilderUtil.appendLabeledInt(new byte[] {}, 221, logBuilder, width);
            logContent = StringBuilderUtil.labeledIntString(new byte[] {}, 17, logBuilder, height);
            logLabel = TextDecoder.decode(new byte[] {}, 179);
        } else {
            StringBuilder logBuilder = new StringBuilder();
            StringBuilderUtil.appendLabeledNumber(new byte[] {}, 22, logBuilder, width);
            logContent = StringBuilderUtil.labeledIntString(new byte[] {}, 50, logBuilder, height);
            logLabel = TextDecoder.decode(new byte[] {}, 114);
        }
        Logger2.logWarn(logLabel, logContent);
    }
}
