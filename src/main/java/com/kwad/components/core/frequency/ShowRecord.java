/*
 * Keeps a per-period show counter and the time of the last show, and is serialized to and from
 * JSON through BaseJsonParse and the KsJson annotation. checkFrequency decides whether another
 * show is allowed. Each allowed show goes through recordShow, which stamps the time and increments
 * the counter. The caller must persist the record afterwards.
 */
package com.kwad.components.core.frequency;

import app.runtime.strings.decode.impl.SecondaryStringDecoder;
import app.runtime.text.util.StringBuilderUtil;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonParse;
import com.protect.strings.decode.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

@KsJson
public class ShowRecord extends BaseJsonParse implements JsonModel {
    /**
     * Two timestamps belong to the same period only when this format renders them as identical
     * strings. A change in the rendered string resets the counter.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 243));
    public int showCount;
    public long lastShowTime;

    public final boolean checkFrequency(int intervalHours, int maxCount) {
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 16), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 171)).append(intervalHours).append(SecondaryStringDecoder.decode(new byte[]{}, 126)).append(maxCount).toString());
        // A lastShowTime of 0 means no show has been recorded, so the show is allowed at once.
        if (this.lastShowTime > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            String lastDay = dateFormat.format(new Date(this.lastShowTime));
            String today = dateFormat.format(new Date(currentTimeMillis));
            Logger2.d(SecondaryStringDecoder.decode(new byte[]{}, 35), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 100)).append(lastDay).append(StringDecoder.decodeString(new byte[]{}, 100)).append(today).toString());
            // When the rendered period has changed, the counter is reset to 0 and recordShow
            // raises it to 1, so the interval and count limits are skipped.
            if (!lastDay.equals(today)) {
                this.showCount = 0;
                recordShow();
                return true;
            }
            // The interval is converted from hours to milliseconds. For example, intervalHours 2
            // with lastShowTime T gives T + 7,200,000, so a call one hour after T is refused.
            long nextAllowedTime = intervalHours * 60L * 60L * 1000L + this.lastShowTime;
            String tag = SecondaryStringDecoder.decode(new byte[]{}, 189);
            StringBuilderUtil.appendInt(new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 198)).append(nextAllowedTime).append(StringDecoder.decodeString(new byte[]{}, 198)), this.showCount, tag);
            // The count test uses ">", so with maxCount 3 a record at count 3 is still allowed and
            // moves to 4. The next call is then refused, and a refusal leaves both fields
            // unchanged.
            if (nextAllowedTime >= currentTimeMillis || this.showCount > maxCount) {
                return false;
            }
            recordShow();
            return true;
        }
        recordShow();
        return true;
    }

    /**
     * Uses wall-clock time, the same time base as the period check in checkFrequency.
     */
    public final void recordShow() {
        this.lastShowTime = System.currentTimeMillis();
        this.showCount++;
        String tag = StringDecoder.decodeString(new byte[]{}, 67);
        StringBuilderUtil.appendInt(new StringBuilder(SecondaryStringDecoder.decode(new byte[]{}, 109)).append(this.lastShowTime).append(StringDecoder.decodeString(new byte[]{}, 118)), this.showCount, tag);
    }
}
