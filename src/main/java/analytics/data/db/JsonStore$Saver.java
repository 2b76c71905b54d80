/*
 * Runnable that captures one JsonStore at construction for its native run.
 */
package analytics.data.db;

import android.support.util.I6573;

public class JsonStore$Saver implements Runnable {

    public final JsonStore store;

    static {
        I6573.classes4Init0(108);
    }

    public JsonStore$Saver(JsonStore store) {
        this.store = store;
    }

    @Override
    public native void run();
}
