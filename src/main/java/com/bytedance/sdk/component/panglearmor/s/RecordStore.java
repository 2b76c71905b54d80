/*
 * Keeps three lists of JSON records in memory, each loaded at construction from a separator-joined
 * SharedPreferences string, and rewrites a list whenever a record is added. recordEvent and
 * recordNetworkType merge into the last record when it falls in the same epoch hour, then pass the
 * new record to addRecord, which caps the list length, drops records older than the report window
 * or stamped in the future, and saves it. getRecords hands out the live list objects that
 * NetworkMonitor2 reads, and getRecordsSince filters the primary list by age. Only the two record
 * methods are synchronized.
 */
package com.bytedance.sdk.component.panglearmor.s;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.panglearmor.SoftDecTool;

import java.util.Iterator;
import java.util.LinkedList;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordStore {
    private static volatile RecordStore instance; // 单例实例
    private SharedPreferences prefs = null; // SharedPreferences 实例
    private LinkedList<JSONObject> primaryRecords = null; // 主表记录
    private LinkedList<JSONObject> secondaryRecords = null; // 第二表记录
    private LinkedList<JSONObject> tertiaryRecords = null; // 第三表记录
    /**
     * Integer quotient of report window by sample window; e.g. a 24-hour window sampled hourly
     * allows 24 records per list.
     */
    private long maxRecords = 0; // 最大记录数量

    // 构造函数，初始化 SharedPreferences 和各表记录
    public RecordStore() {
        // If no preferences object comes back, every list loads empty and saveRecords does
        // nothing.
        prefs = SoftDecTool.getSharedPreferences(oO.oO0Ooo(new byte[]{}, 231));
        primaryRecords = loadRecords(oO0Ooo.oO0Ooo(new byte[]{}, 215));
        secondaryRecords = loadRecords(oO0Ooo.oO0Ooo(new byte[]{}, 140));
        tertiaryRecords = loadRecords(oO.oO0Ooo(new byte[]{}, 18));
        // 计算最大记录数量
        maxRecords = SensorConfig.getInstance().getReportWindow() / SensorConfig.getInstance().getSampleWindow();
    }

    // 加载指定 key 的记录
    private LinkedList<JSONObject> loadRecords(String key) {
        LinkedList<JSONObject> records = new LinkedList<>();
        if (prefs == null) {
            return records;
        }
        // Each piece between separators is parsed on its own, so one corrupt entry loses only that
        // record and empty pieces are skipped.
        String recordsJson = prefs.getString(key, "");
        if (!TextUtils.isEmpty(recordsJson)) {
            // 按分隔符分割记录
            String[] recordsArray = recordsJson.split(oO.oO0Ooo(new byte[]{}, 44));
            for (String recordJson : recordsArray) {
                if (TextUtils.isEmpty(recordJson)) {
                    continue;
                }
                try {
                    records.add(new JSONObject(recordJson));
                } catch (Exception e) {
                    // 忽略无效的 JSON
                }
            }
        }
        return records;
    }

    // 获取 RecordStore 的单例实例
    public static RecordStore getInstance() {
        if (instance == null) {
            synchronized (RecordStore.class) {
                if (instance == null) {
                    instance = new RecordStore();
                }
            }
        }
        return instance;
    }

    // 记录事件
    public synchronized void recordEvent(String eventType) {
        long timestamp = System.currentTimeMillis();
        // Only one event type is counted; any other value returns without touching the lists or
        // storage.
        if (!oO.oO0Ooo(new byte[]{}, 65).equals(eventType)) {
            return;
        }
        LinkedList<JSONObject> records = getRecords(oO.oO0Ooo(new byte[]{}, 42));
        int currentCount = 1;
        if (records != null && records.size() > 0) {
            JSONObject lastRecord = records.getLast();
            long lastTimestamp = lastRecord.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 103), 0L);
            // 检查是否在同一小时内
            if (lastTimestamp / (60 * 60 * 1000) == timestamp / (60 * 60 * 1000)) {
                currentCount = lastRecord.optInt(oO.oO0Ooo(new byte[]{}, 252), 0) + 1;
                records.removeLast();
            }
        }
        JSONObject record = new JSONObject();
        try {
            record.put(oO0Ooo.oO0Ooo(new byte[]{}, 7), timestamp);
            record.put(oO.oO0Ooo(new byte[]{}, 72), currentCount);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        addRecord(record, oO0Ooo.oO0Ooo(new byte[]{}, 250));
    }

    // 获取指定 key 的记录
    public LinkedList<JSONObject> getRecords(String key) {
        // The fields themselves are returned, so callers see later additions and anything they
        // change is written on the next save of that key; an unrecognised key gives null.
        if (oO0Ooo.oO0Ooo(new byte[]{}, 94).equals(key)) {
            return primaryRecords;
        } else if (oO.oO0Ooo(new byte[]{}, 24).equals(key)) {
            return secondaryRecords;
        } else if (oO0Ooo.oO0Ooo(new byte[]{}, 6).equals(key)) {
            return tertiaryRecords;
        }
        return null;
    }

    // 添加记录
    public void addRecord(JSONObject record, String key) {
        LinkedList<JSONObject> records = getRecords(key);
        if (records == null) {
            return;
        }
        records.add(record);
        // Only one record is dropped per add, which holds the list at maxRecords only as long as
        // every addition goes through here.
        if (records.size() > maxRecords) {
            records.removeFirst();
        }
        // 移除超过窗口时间的记录和时间在未来的记录
        long currentTime = System.currentTimeMillis();
        long windowTime = currentTime - SensorConfig.getInstance().getReportWindow();
        JSONObject jsonObject = null;
        Iterator<JSONObject> iterator = records.iterator();
        while (iterator.hasNext()) {
            JSONObject obj = iterator.next();
            long timestamp = obj.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 199), 0L);
            // A record with no timestamp reads as 0 and is always treated as older than the
            // window.
            if (timestamp < windowTime) {
                iterator.remove();
                // Remembers the last stale record met in list order so it can be restored below.
                jsonObject = obj;
            } else if (timestamp > currentTime) {
                iterator.remove();
            }
        }
        // 记录不足两条时，保留最后一条超出窗口的记录
        if (jsonObject != null && records.size() < 2) {
            records.addFirst(jsonObject);
        }
        // The list is written back even when nothing was trimmed.
        saveRecords(key, records);
    }

    // 记录网络类型
    public synchronized void recordNetworkType(int networkType) {
        long currentTime = System.currentTimeMillis();
        // Input 4 becomes bit 1, any other positive value bit 2, and zero or negative 0; within
        // one hour the bits are ORed with the last record's value, so seeing both kinds in one
        // hour stores 3.
        int type = 0;
        if (networkType == 4) {
            type = 1;
        } else if (networkType > 0) {
            type = 2;
        }
        LinkedList<JSONObject> records = getRecords(oO0Ooo.oO0Ooo(new byte[]{}, 76));
        if (records != null && records.size() > 0) {
            JSONObject lastRecord = records.getLast();
            long lastTimestamp = lastRecord.optLong(oO.oO0Ooo(new byte[]{}, 23), 0L);
            // 检查是否在同一小时内
            if (lastTimestamp / (60 * 60 * 1000) == currentTime / (60 * 60 * 1000)) {
                type |= lastRecord.optInt(oO.oO0Ooo(new byte[]{}, 114), 0);
                records.removeLast();
            }
        }
        JSONObject record = new JSONObject();
        try {
            record.put(oO.oO0Ooo(new byte[]{}, 44), currentTime);
            record.put(oO0Ooo.oO0Ooo(new byte[]{}, 9), type);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        addRecord(record, oO0Ooo.oO0Ooo(new byte[]{}, 92));
    }

    // 保存记录
    public void saveRecords(String key, LinkedList<JSONObject> records) {
        if (records == null || prefs == null) {
            return;
        }

        StringBuilder recordsJson = new StringBuilder();
        for (JSONObject record : records) {
            recordsJson.append(record.toString());
            recordsJson.append(oO.oO0Ooo(new byte[]{}, 251));
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, recordsJson.toString());
        // apply writes to disk asynchronously and reports no failure.
        editor.apply();
    }

    // 获取指定时间窗口内的记录
    public LinkedList<JSONObject> getRecordsSince(long window) {
        // A window of 0 returns the live primary list unfiltered, not a copy.
        if (window == 0) {
            return primaryRecords;
        }

        LinkedList<JSONObject> filteredRecords = new LinkedList<>();
        JSONObject jsonObject = null;
        long currentTime = System.currentTimeMillis();

        for (JSONObject record : primaryRecords) {
            // Age must be strictly below the window, so a record exactly window ms old is
            // excluded; future timestamps give a negative age and are kept.
            if (currentTime - record.optLong(oO.oO0Ooo(new byte[]{}, 100), 0) < window) {
                filteredRecords.add(record);
            } else {
                jsonObject = record;
            }
        }
        // 记录不足两条时，补上最后一条超出窗口的记录
        if (jsonObject != null && filteredRecords.size() < 2) {
            filteredRecords.addFirst(jsonObject);
        }

        return filteredRecords;
    }
}
