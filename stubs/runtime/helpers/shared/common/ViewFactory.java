/* Stand-in for the app protector's outlined view factory: each view gets the caller's id. */
package runtime.helpers.shared.common;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewFactory {
    private ViewFactory() {
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout view = new LinearLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout view = new RelativeLayout(context);
        view.setId(id);
        return view;
    }

    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    public static void invoke(int callId, SparseArray<Object> call, int idKey, int typeKey, Class<?> resultType) {
        call.put(idKey, callId);
        call.put(typeKey, resultType);
    }
}
