/*
 * Reads an identifier by invoking a method on a content provider and accepting the returned string
 * only when the result bundle carries status 0; otherwise, or on any exception, the empty string
 * is returned.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidClientReader {
    private Context mContext;

    public OaidClientReader(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Uri pathUri = Uri.parse(decodeString(new byte[]{}, 204));

            ContentProviderClient providerClient = mContext.getContentResolver().acquireContentProviderClient(pathUri);
            Bundle bundleResult = providerClient.call(decodeString(new byte[]{}, 225), null, null);
            // The returned Bundle is read after close, since it is a local object no longer tied
            // to the provider.
            providerClient.close();
            if (bundleResult != null) {
                // A missing status key yields the default -1, which counts as failure and leaves
                // oaid empty.
                int statusCode = bundleResult.getInt(decodeString(new byte[]{}, 141), -1);
                if (statusCode == 0) {
                    oaid = bundleResult.getString(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 135));
                }

                // Read whether or not the status was 0, only for the message built on the next
                // line.
                String extraInfo = bundleResult.getString(decodeString(new byte[]{}, 15));
                new StringBuilder(decodeString(new byte[]{}, 119)).append(oaid).append(decodeString(new byte[]{}, 221)).append(extraInfo);
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
