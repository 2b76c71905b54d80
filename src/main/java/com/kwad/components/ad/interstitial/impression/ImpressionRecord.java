/*
 * A JSON model holding a timestamp and a count with the same defaults as the counters. It has no
 * methods, and nothing shown reads its dateFormat.
 */
package com.kwad.components.ad.interstitial.impression;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.json.JsonModel;

import java.text.SimpleDateFormat;

import textguard.runtime.core.decode.impl.TextDecoder;

@KsJson
public class ImpressionRecord extends JsonModel {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(TextDecoder.decodeText(new byte[]{}, 210));

    /**
     * 最后一次记录的时间戳
     */
    public long timestamp = -1;

    public int count = 0;
}
