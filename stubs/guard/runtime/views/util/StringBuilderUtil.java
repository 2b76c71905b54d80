/* Stand-in for the app protector's outlined view helpers: each makes a view or layout params with the given
   id and sizes, as the code they were cut out of did. */
package guard.runtime.views.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    public static LinearLayout.LayoutParams createLinearLayoutParams(View view, int id, int width, int height) {
        view.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
