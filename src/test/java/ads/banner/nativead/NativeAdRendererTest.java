/*
 * Tests how NativeAdRenderer handles a native ad's picture size and widget extras. Each ad is a
 * dynamic proxy of NativeUnifiedADData that answers getExtraInfo and getPictureWidth from the
 * given values and every other method with the height. Setup registers AdManager2 for activity
 * lifecycle callbacks and then starts an Activity, so the manager has seen an activity created
 * before each test runs.
 */
package ads.banner.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.article.content.controller.ArticleController;
import com.lemondate.android.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.sydario.widget.ImageUrlView;
import com.strings.codec.core.TextDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import ads.banner.manager.AdRequest;
import app.text.codec.core.impl.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRendererTest {
    private Application app;

    @Before
    public void followActivities() {
        app = ApplicationProvider.getApplicationContext();
        app.registerActivityLifecycleCallbacks(ads.banner.manager.AdManager2.getInstance());
        Robolectric.buildActivity(Activity.class).setup();
    }

    /**
     * Every method other than these two, getPictureHeight included, returns the height.
     */
    private static NativeUnifiedADData ad(Map<String, Object> extra, int width, int height) {
        return (NativeUnifiedADData) Proxy.newProxyInstance(NativeUnifiedADData.class.getClassLoader(),
                new Class<?>[]{NativeUnifiedADData.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getExtraInfo":
                            return extra;
                        case "getPictureWidth":
                            return width;
                        default:
                            return height;
                    }
                });
    }

    @Test
    public void pictureSizeGoesToTheRequestInDpOnlyWhenKnown() {
        ArticleController controller = new ArticleController(app, new AdRequest(1, "s", "gdt", "msg", false, 0));
        float density = app.getResources().getDisplayMetrics().density;
        // Sizes are passed in pixels, 300 and 150 times the density. They come back as the dp
        // strings "300" and "150" in the request's extra params.
        NativeAdRenderer.putPictureSize(controller, ad(null, (int) (300 * density), (int) (150 * density)));
        HashMap<String, String> params = controller.getRequest().getExtraParams();
        // The param keys are taken from the decoders with these arguments.
        assertEquals("300", params.get(TextDecoder.decode(new byte[]{}, 184)));
        assertEquals("150", params.get(StringDecoder.decodeString(new byte[]{}, 248)));

        ArticleController unsized = new ArticleController(app, new AdRequest(2, "s", "gdt", "msg", false, 0));
        // A zero width counts as unknown, so nothing is added even though the height is set.
        NativeAdRenderer.putPictureSize(unsized, ad(null, 0, 150));
        assertTrue(unsized.getRequest().getExtraParams().isEmpty());
    }

    @Test
    public void widgetInfoWrapsTheAdViewInTheRenderLayout() {
        ArticleController controller = new ArticleController(app, new AdRequest(3, "s", "gdt", "msg", false, 0));
        View adView = new View(app);
        // The ad view is bound first so renderAd has a view to wrap.
        controller.bindView(adView);
        Map<String, Object> widget = new HashMap<>();
        // The widget map holds an image URI and a number under decoder keys. It is stored in the
        // extras under the same key used for the height param above.
        widget.put(StringDecoder.decodeString(new byte[]{}, 10), "file:///none/widget.gif");
        widget.put(TextDecoder.decode(new byte[]{}, 122), 2);
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decodeString(new byte[]{}, 248), widget);
        // With widget info present, the bound view ends up inside gdt_media_layout of a new
        // container, alongside an ImageUrlView for the widget.
        NativeAdRenderer.renderAd(controller, ad(extra, 0, 0));
        View container = controller.getView();
        FrameLayout media = container.findViewById(R.id.gdt_media_layout);
        assertSame(adView, media.getChildAt(0));
        assertTrue(container.findViewById(R.id.gdt_widget_iv) instanceof ImageUrlView);

        ArticleController plain = new ArticleController(app, new AdRequest(4, "s", "gdt", "msg", false, 0));
        // Empty extras with no bound view leave the controller's view null.
        NativeAdRenderer.renderAd(plain, ad(new HashMap<>(), 0, 0));
        assertNull(plain.getView());
    }
}
