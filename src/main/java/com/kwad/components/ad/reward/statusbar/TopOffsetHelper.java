/*
 * Finds the screen Y position of a marked TextView inside an activity's content view.
 * getContentTopOffset walks the content view tree depth-first through findMarkedTextView, which
 * matches a TextView by its content description, and then reads that view's on-screen location. It
 * returns -1 when the activity is null or finishing, when the content view is not a ViewGroup, or
 * when no marked view is found.
 */
package com.kwad.components.ad.reward.statusbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.shield.text.codec.runtime.StringDecoder;

public final class TopOffsetHelper {
    public static int getContentTopOffset(Activity activity) {
        TextView textView;
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        // android.R.id.content is the framework container that holds the activity's own layout.
        View findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (!(findViewById instanceof ViewGroup) || (textView = findMarkedTextView((ViewGroup) findViewById)) == null) {
            return -1;
        }
        return getScreenY(textView);
    }

    @SuppressLint("InternalInsetResource")
    private static int getScreenY(TextView textView) {
        if (textView == null) {
            return -1;
        }
        int[] iArr = new int[2];
        // Fills x at index 0 and y at index 1, in absolute screen pixels.
        textView.getLocationOnScreen(iArr);
        return iArr[1];
    }

    // Depth-first search for the first TextView whose content description matches the marker.
    private static TextView findMarkedTextView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return null;
        }
        int childCount = viewGroup.getChildCount();
        // Children are visited in order, and a nested group is searched fully before the next
        // sibling, so the first match in that order wins.
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                TextView markedTextView = findMarkedTextView((ViewGroup) childAt);
                if (markedTextView != null) {
                    return markedTextView;
                }
            } else if ((childAt instanceof TextView) && isMarkedTextView((TextView) childAt)) {
                return (TextView) childAt;
            }
        }
        return null;
    }

    private static boolean isMarkedTextView(TextView textView) {
        // Uses String.equals, so a null description never matches. A description that is a
        // CharSequence other than String does not match even when its text is the same.
        return textView != null && StringDecoder.decodeString(new byte[]{}, 128).equals(textView.getContentDescription());
    }
}
