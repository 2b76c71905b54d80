/*
 * A click listener tied to one TitleBarView for its whole lifetime, because the final target field
 * is set only by the constructor.
 */
package app.ui.click;

import android.support.util.I6573;
import android.view.View;

import com.sydario.TitleBarView;

public final class ClickListener implements View.OnClickListener {
    public final TitleBarView target;

    static {
        I6573.classesInit0(60);
    }
    
    public ClickListener(TitleBarView target) {
        this.target = target;
    }
    
    @Override
    public final native void onClick(View view);
}
