// Stand-in for the ugeno template engine's text component base (SDK internal): a component on a UGTextView.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.ValueParser;

public class BaseTextWidget extends ViewComponent<UGTextView> {
    /** The text colour the component was first given, put back when a press ends. */
    public int translationYSet;
    /** What the host image loader draws into: the text view. */
    public Object target;

    public BaseTextWidget(Context context) {
        super(context);
        this.target = view;
    }

    @Override
    public UGTextView createView() {
        UGTextView textView = new UGTextView(context);
        translationYSet = textView.getCurrentTextColor();
        return textView;
    }

    public void setGradientBackground(ValueParser.GradientSpec spec) {
        setGradient(spec);
    }
}
