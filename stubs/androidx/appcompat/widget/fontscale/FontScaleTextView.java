// Stand-in for androidx.appcompat.widget.fontscale.FontScaleTextView (a font-scale widget library, not served): a plain text view.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleTextView extends AppCompatTextView {
    public FontScaleTextView(Context context) {
        super(context);
    }

    public FontScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
