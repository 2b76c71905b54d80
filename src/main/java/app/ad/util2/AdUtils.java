/*
 * Picks one image url from the controller's list and hands it to setSummary.
 */
package app.ad.util2;

import com.article.content.controller.ArticleController;

import java.util.List;

/** Helpers for a filled native ad. */
public final class AdUtils {
    private AdUtils() {
    }

    /** Makes image {@code index} of the ad its default image, where the ad has one there. */
    public static void bindDefault(ArticleController controller, int index) {
        List<String> urls = controller.getImageUrls();
        // A null list, or an index outside 0 to size minus 1, leaves the controller unchanged.
        if (urls != null && index >= 0 && index < urls.size()) controller.setSummary(urls.get(index));
    }
}
