/*
 * Mutable request holder whose constructor fills only uri and id.
 */
package app.activityresult;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/** One routing request: the link, its extras and where it comes from. */
public class ClickConfig {
    public String id;
    public Uri uri;
    public Bundle bundle = new Bundle();
    /**
     * The same Bundle object as bundle, so a put through either field shows in both.
     */
    public Bundle extras = bundle;
    public int routeType;
    public Object callback;
    public Object options;
    public int flags;
    public Object tag;
    public long delay;
    public Lifecycle lifecycle;
    public Context context;

    public ClickConfig(Uri uri) {
        this.uri = uri;
        // String.valueOf gives a null uri the id "null", so id is never null.
        this.id = String.valueOf(uri);
    }

    public Context getContext() {
        return context;
    }
}
