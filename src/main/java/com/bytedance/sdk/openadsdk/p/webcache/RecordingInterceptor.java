/*
 * Records which page of a web view is current at each page switch and, under that page's record,
 * the resource URLs loaded while it was showing, grouped by resource type, then reports the whole
 * set. All methods share the inherited params JSON object: run2 seeds it with the page name and an
 * empty records array, loadUrl appends one record per switch, and handleResponse attaches URLs to
 * the record whose id matches the callback's current index. release hands reportRecords to the
 * callback's executor, which sends params as text along with a URL read from params. run2 must run
 * before loadUrl or handleResponse, since both read the records array it creates.
 */
package com.bytedance.sdk.openadsdk.p.webcache;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.render.callback.RenderCallback;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.web.WebRequestInfo;
import com.bytedance.sdk.openadsdk.web.WebResourceListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordingInterceptor extends WebEventRequest {

    /**
     * Key under which the records array is stored in params; run2 creates the array, and loadUrl
     * and findCurrentRecord read it.
     */
    private String recordsKey = strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 106);

    public RecordingInterceptor(WebResourceListener callback, String renderCacheUrlId, String templateId, JSONObject materialRecord, String materialRecordId, String materialRecordUrl) {
        super(callback, renderCacheUrlId, templateId, materialRecord, materialRecordId, materialRecordUrl);
    }

    /**
     * Scans the records linearly and returns the first one whose id equals the callback's current
     * index, so with duplicate ids the earliest record wins. It returns null when the array is
     * absent, nothing matches, or an exception is logged.
     */
    public JSONObject findCurrentRecord() {
        try {
            int currentId = callback.getCurrentIndex().get();
            JSONArray records = this.params.optJSONArray(recordsKey);
            if (records == null){
                return null;
            }
            int size = records.length();
            JSONObject temp;
            int recordId;

            for (int iv = 0; iv < size; iv++) {
                temp = records.getJSONObject(iv);
                // Records without an id field read as -1 and are skipped, so a current index of -1
                // never matches.
                recordId = temp.optInt(StringDecoder.decode(new byte[]{}, 225), -1);
                if (recordId != -1 && recordId == currentId){
                    return temp;
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    @Override
    public void release() {
        // reportRecords runs through the callback's execute rather than on the caller's thread.
        callback.execute(new Runnable() {
            @Override
            public void run() {
                reportRecords();
            }
        });

    }

    public void reportRecords(){
        // Reporting is skipped if params was never set.
        if (params == null){
            return ;
        }
        // This local string shadows the params field; the URL below is still read from the JSON
        // field.
        String params = this.params.toString();
        String url = this.params.optString(strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 62));
        EventReporter.getInstance().reportPair(params, url);
    }

    @Override
    public void sendEvent(String event, String msg) {
    }

    @Override
    public void run2(){
        try {
            params.putOpt(strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 50), pageName);
            // A fresh empty array replaces any earlier records, so calling run2 again drops
            // everything gathered so far.
            params.put(recordsKey, new JSONArray());
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    /**
     *  记录，每切换一次页面，都要记录切换的页面
     */
    @Override
    public void loadUrl(String url) {
        int cindex = callback.getCurrentIndex().get();
        // If run2 has not run, this is null; the put below then throws inside the try, and the
        // switch is logged rather than recorded.
        JSONArray records = params.optJSONArray(recordsKey);
        try {
            JSONObject item = new JSONObject();
            item.put(strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 249), cindex);
            item.put(StringDecoder.decode(new byte[]{}, 237), url);
            records.put(item);
            params.put(StringDecoder.decode(new byte[]{}, 241), records);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void handleResponse(WebRequestInfo request, WebResourceResponse response, RenderCallback callerRenderCallback, Callback2 chainCallback) {
        Uri srcUri = request.getUri();
        if (srcUri != null){
            try {
                String url = srcUri.toString();
                // Fallback type used when the render callback or its type is missing. Otherwise
                // the type is trimmed and lower-cased, so " Image " and "image" share one list.
                String type = strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 4);
                if (callerRenderCallback != null && callerRenderCallback.getType() != null){
                    type = callerRenderCallback.getType().trim().toLowerCase();
                }

                JSONObject currentRecord = findCurrentRecord();
                if (currentRecord != null){
                    // The first URL of a type creates the list and putOpt stores it; later URLs
                    // append to the same list.
                    JSONArray records = currentRecord.optJSONArray(type);
                    if (records == null){
                        records = new JSONArray();
                    }
                    records.put(url);
                    currentRecord.putOpt(type, records);
                } else {
                    Logger2.logMessage(strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 131),StringDecoder.decode(new byte[]{}, 213));
                }
            } catch (Exception e) {
                Logger2.logException(e);
                Logger2.logError(strings.runtime.codec.secondary.impl.SecondaryStringDecoder.decode(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 79), e);
            }
        }
        // Reached on every path, including a null URI or a caught exception, so the chain always
        // continues with false and no response.
        chainCallback.onResult(false, null);

    }

    @Override
    public void prepareRequest(Context context, String url, WebRequestInfo request, WebResourceResponse response, RenderCallback renderCallback, Map<String, Object> extras) {
    }

    @Override
    public void interceptRequest(Context context, String url, WebRequestInfo request, WebResourceResponse response, RenderCallback renderCallback, Map<String, Object> extras) {
    }

    @Override
    public void sendRequest(JSONObject data, String url, RenderCallback renderCallback, String first, String second, Map<String, String> headers, Map<String, Object> extras) {
    }

    @Override
    public boolean canHandleView(WebView view) {
        // Accepts every view, and the method below accepts every resource, so each response passes
        // through handleResponse.
        return true;
    }

    @Override
    public boolean canHandleResource(RenderCallback renderCallback) {
        return true;
    }
}
