/*
 * Click handler that tries to launch live playback for an ad slot before passing the click along
 * the chain. handle first runs a one-shot launch based on the slot's type, with the view and extra
 * parameters prepared. If that fails it makes a plain launch carrying the request and slot ids,
 * and delegates to the next interceptor only when both fail. The type is re-read from the slot
 * after each attempt, so setType affects only the next handle call.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.deeplink.dispatch.chain.ClickHandler;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.strings.codec.primary.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import strings.codec.secondary.table.lookup.StringTable;

public class PlaybackAdLoader implements ClickHandler {
    private int type;
    private Context context;
    private AdModel slotInfo;
    private View view;
    private Map<String, Object> extraParams;
    private String requestId;
    private String slotId;
    private ClickHandler nextInterceptor;

    public PlaybackAdLoader(AdModel slotInfo, Context context, String requestId, String slotId) {
        this.slotInfo = slotInfo;
        this.context = context;
        this.requestId = requestId;
        this.slotId = slotId;
        refreshSlotType();
    }

    public void setExtraParams(Map<String, Object> map) {
        this.extraParams = map;
    }

    @Override
    public boolean handle(Map<String, Object> map) {
        // The type is refreshed right after the attempt, overriding any value set through setType.
        boolean tryRequestOnce = tryRequestOnce();
        refreshSlotType();
        if (tryRequestOnce) {
            return true;
        }
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put(StringDecoder.decode(new byte[]{}, 30), this.requestId);
        if (!TextUtils.isEmpty(this.slotId)) {
            hashMap.put(StringDecoder.decode(new byte[]{}, 211), this.slotId);
        }
        // Only the low byte of the launch result counts, and 0 means success.
        if ((255 & LiveManager.getInstance().launch(this.context, this.slotInfo, hashMap)) == 0) {
            return true;
        }
        ClickHandler clickHandler = this.nextInterceptor;
        return clickHandler != null && clickHandler.handle(map);
    }

    private void refreshSlotType() {
        AdModel adModel = this.slotInfo;
        if (adModel != null) {
            this.type = adModel.getLiveType();
        } else {
            this.type = -1;
        }
    }

    /**
     * Codes 101 to 104 are passed to the launch as an extra entry.
     */
    public static boolean isRetryableCode(int code) {
        return code == 101 || code == 102 || code == 103 || code == 104;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Types below 2, including -1 for a missing slot, skip the attempt.
     */
    private boolean tryRequestOnce() {
        if (this.type < 2) {
            return false;
        }
        HashMap<String, Object> map = new HashMap<>(2);
        if (isRetryableCode(this.type)) {
            map.put(StringDecoder.decode(new byte[]{}, 190), Integer.valueOf(this.type));
        }
        map.put(StringTable.decode(new byte[]{}, 58), this.requestId);
        String slotId = this.slotId;
        if (slotId != null) {
            map.put(StringTable.decode(new byte[]{}, 35), slotId);
        }
        // Created lazily so that prepare and the extra value always have a map to write into.
        if (this.extraParams == null) {
            this.extraParams = new HashMap<>();
        }
        LiveManager.getInstance().prepare(this.view, this.slotInfo.getLiveData(), map, this.extraParams);
        int result = LiveManager.getInstance().launch(this.context, this.slotInfo, map);
        // low byte is the result code, the next byte an extra value
        int code = result & 255;
        // For example, a result of 768 gives code 0 and extra 3, so 3 is stored in extraParams and
        // the attempt counts as a success.
        int extra = (result & 65280) >> 8;
        if (extra > 0) {
            this.extraParams.put(StringTable.decode(new byte[]{}, 30), Integer.valueOf(extra));
        }
        return code == 0;
    }

    public void setView(View view) {
        this.view = view;
    }
}
