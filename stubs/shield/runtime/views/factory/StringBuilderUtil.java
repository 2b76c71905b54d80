/* Stand-in for the app protector's outlined view factory: each view gets the caller's id. */
package shield.runtime.views.factory;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static LinearLayout newLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout newRelativeLayout(Context context, int id) {
        RelativeLayout view = new RelativeLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout.LayoutParams newRelativeParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    public static TextView newTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static ImageView newImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }
}
