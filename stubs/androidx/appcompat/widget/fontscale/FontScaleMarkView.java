// Stand-in for androidx.appcompat.widget.fontscale.FontScaleMarkView (a font-scale widget library, not served): a plain text view for a mark.
package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontScaleMarkView extends AppCompatTextView {
    public FontScaleMarkView(Context context) {
        super(context);
    }

    public FontScaleMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
