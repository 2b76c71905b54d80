// stand-in for the ad SDK's KsAppTagsView: a row of the app's tags
package com.kwad.components.ad.widget;

public class KsAppTagsView extends android.widget.LinearLayout {
    public KsAppTagsView(android.content.Context context) {
        super(context);
    }
    public KsAppTagsView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public void setAppTags(java.util.List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            android.widget.TextView view = new android.widget.TextView(getContext());
            view.setText(tag);
            addView(view);
        }
    }
}
