// stand-in for the ad SDK's local file writer b: writes a page's file (the save-file JS handler's decoded bytes) to the
// file its caller names, under the app's external files folder (its files folder when there is none)
package com.kwad.sdk.core.local;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public class b {
    public static LocalWriteResult a(Context context, String type, byte[] data, String name) {
        if (data == null || name == null) {
            return LocalWriteResult.FAIL;
        }
        File dir = context.getExternalFilesDir(null);
        File file = new File(dir != null ? dir : context.getFilesDir(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return LocalWriteResult.SUCCESS;
        } catch (Exception e) {
            return LocalWriteResult.FAIL;
        }
    }
}
