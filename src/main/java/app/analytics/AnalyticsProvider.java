/*
 * Each SDK subclasses this and implements every abstract method. Callers start it with init, which
 * returns a Boolean, and then forward events, payments and each activity lifecycle step to it.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/** One analytics SDK behind a common face: start, events, payments and the activity lifecycle. */
public abstract class AnalyticsProvider {
    public abstract boolean init(Context context);

    /**
     * Three event overloads: a name only, a name with a string map of extras, or a name with one
     * string extra.
     */
    public abstract void event(Context context, String eventName);

    public abstract void event(Context context, String eventName, HashMap<String, String> extra);

    public abstract void event(Context context, String eventName, String extra);

    /**
     * The longer pay form adds an item name and a count; both forms end with a price and an int
     * source.
     */
    public abstract void pay(double amount, String item, int count, double price, int source);

    public abstract void pay(double amount, double price, int source);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
