/*
 * A RelativeLayout holding three RippleView rings, three icons and a button TextView, animated
 * through AnimatorSet objects. Setup is done by the native oO0Ooo, which runs once from the
 * three-argument constructor that the other two reach. Native helpers build each ripple and icon
 * animation. Sizing and detaching are native too, sharing the animators list and the animating
 * flag.
 */
package com.selrito;

import android.animation.AnimatorSet;
import android.content.Context;
import android.support.util.I6573;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.widget.RippleView;

import java.util.ArrayList;
import java.util.List;

public class RippleButtonLayout extends RelativeLayout {

    private int buttonColor;
    private int ripplesColor;

    private RippleView ripple1;
    private RippleView ripple2;
    private RippleView ripple3;

    private ImageView iconA;
    private ImageView iconB;
    private ImageView iconC;

    private TextView buttonView;

    private boolean animating;

    /**
     * Created empty per instance, so it already exists before oO0Ooo runs.
     */
    private List<AnimatorSet> animators = new ArrayList<>();

    static {
        I6573.classes3Init0(2232);
    }

    public RippleButtonLayout(Context context) {
        // Chains down to the three-argument constructor so setup runs exactly once whichever
        // constructor is used.
        this(context, null);
    }

    public RippleButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super and after field initializers, so the ViewGroup and the animators list
        // are ready when native setup starts.
        oO0Ooo();
    }

    public native TextView getButtonView();

    public native void setRipplesColor(int ripplesColor);

    public native void setButtonColor(int buttonColor);

    private native void oO0Ooo();

    private native void oo0ooOoo(RippleView ripple, int color, int subtextSize);

    private native void oO0OO(ImageView icon, long fadeInDuration, int delay, int fadeOutDuration);

    private native AnimatorSet ooOo0oo0(RippleView ripple, long dur, int delay, int stroke);

    private native AnimatorSet O000(View icon, long dur, int delay);

    private native void ooooo000(int width, int height);

    @Override
    public native void onMeasure(int wMeasureSpec, int hMeasureSpec);

    @Override
    public native void onDetachedFromWindow();
}
