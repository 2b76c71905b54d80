/*
 * Image view that keeps a URL, a type and a load state in public fields. Its setters and its
 * layout and window-visibility callbacks run in native code. The three constructors only pass
 * their arguments on to AppCompatImageView.
 */
package com.client;

import android.content.Context;
import android.support.util.I6573;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RemoteImageView extends AppCompatImageView {
    public String imageUrl;
    /**
     * Starts at 1, while loadState starts at 0 and imageUrl at null.
     */
    public int imageType = 1;
    public int loadState;

    static {
        I6573.classes3Init0(854);
    }

    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public native void setImageType(int i);

    public native void setImageUrl(String str);

    @Override
    public native void onWindowVisibilityChanged(int i);

    @Override
    public native void onLayout(boolean z, int i, int i2, int i3, int i4);
}
