package com.bytedance.sdk.component.ei.s.vf.vf.s;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.component.ei.storage.s_2;
import com.bytedance.sdk.component.ei.cache.vf_2;
import com.guard.literal.codec.StringCipher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import protect.strings.builder.support.BuilderDecoder;
import protect.strings.text.decode.core.TextDecoder;

public abstract class s extends vf_2 implements m {
    private com.bytedance.sdk.component.ei.s.qv.s.vf qv;
    private final Context s_3;
    private com.bytedance.sdk.component.ei.vf.cy m_3;
    public final List<com.bytedance.sdk.component.ei.vf.s> vf_4 = new ArrayList<>();
    private boolean cy = false;
    private final Runnable x = new Runnable() {

        @Override // java.lang.Runnable
        public void run() {
            List<com.bytedance.sdk.component.ei.vf.s> list;
            synchronized (s.this) {
                if (!s.this.vf_4.isEmpty()) {
                    list = new ArrayList<>(s.this.vf_4);
                    s.this.vf_4.clear();
                    s.this.cy = false;
                } else {
                    s.this.cy = false;
                    return;
                }
            }
            s.this.s(list);
        }
    };

    private void s() {
        if (!this.cy) {
            com.bytedance.sdk.component.ei.s.uv.vf instance = com.bytedance.sdk.component.ei.s.uv.vf.vf(qv());
            instance.vf().postDelayed(this.x, instance.s());
            this.cy = true;
        }
    }

    public abstract String vf();

    public abstract com.bytedance.sdk.component.ei.vf.cy qv();

    public s(Context context, com.bytedance.sdk.component.ei.vf.cy config, com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy) {
        this.s_3 = context;
        this.m_3 = config;
        this.qv = retryPolicy;
    }

    public Context getContext() {
        return this.s_3;
    }

    public int cy() {
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = s_2.query(getContext(), vf(), new String[]{}, null, null, null, null, null, this.m_3);
            if (cursor != null) {
                cursor.moveToFirst();
                i = cursor.getInt(0);
            }
        } catch (Exception e) {
            // a failed query leaves the count at 0
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        return i;
    }

    public List<com.bytedance.sdk.component.ei.vf.s> vf(int i, int existing, com.bytedance.sdk.component.ei.vf.s entry, boolean flag) {
        if (this.qv == null || entry == null || !com.bytedance.sdk.component.ei.s.m.vf.vf(i) || !vf(entry)) {
            return null;
        }
        int maxCount = this.qv.s();
        if (maxCount > existing) {
            return vf(maxCount - existing, TextDecoder.decode(new byte[]{}, 156), i, flag);
        }
        return null;
    }

    public synchronized void s(com.bytedance.sdk.component.ei.vf.s entry) {
        if (vf(entry)) {
            if (!(entry.uv() == null || TextUtils.isEmpty(entry.m()))) {
                this.vf_4.add(entry);
                s();
            }
        }
    }

    public com.bytedance.sdk.component.ei.s.vf.s_2 vf(int i, List<com.bytedance.sdk.component.ei.vf.s> list) {
        com.bytedance.sdk.component.ei.s.vf.s_2 cacheResult = new com.bytedance.sdk.component.ei.s.vf.s_2();
        if (list == null || list.size() == 0 || list.get(0) == null || !vf(list.get(0))) {
            cacheResult.vf(false);
        } else {
            if (!(i == 200 || i == -1)) {
                if (i != -3) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringCipher.decode(new byte[]{}, 76));
                    sb.append(i);
                    cacheResult.vf(sb.toString());
                } else {
                    cacheResult.vf(delete(list));
                }
            } else {
                cacheResult.vf(delete(list));
            }
            cacheResult.vf(true);
        }
        return cacheResult;
    }

    public static boolean vf(s cache, boolean scheduled) {
        cache.cy = scheduled;
        return scheduled;
    }

    public void s(List<com.bytedance.sdk.component.ei.vf.s> list) {
        s_2.insert(getContext(), vf(), list, this.m_3);
        for (com.bytedance.sdk.component.ei.vf.s entry : list) {
            com.bytedance.sdk.component.ei.s.m.vf.vf(entry, this.m_3, TextDecoder.decode(new byte[]{}, 166));
        }
    }

    @Override // com.bytedance.sdk.component.ei.s.vf.vf.s.m
    public List<com.bytedance.sdk.component.ei.vf.s> s(int i, com.bytedance.sdk.component.ei.vf.s entry, boolean flag, List<String> list, String str) {
        List<com.bytedance.sdk.component.ei.vf.s> queryByTable = vf(StringCipher.decode(new byte[]{}, 221), i, flag);
        if (!vf(queryByTable, list)) {
            return null;
        }
        vf();
        queryByTable.size();
        return queryByTable;
    }

    public void vf(List<String> list) {
        if (list != null && !list.isEmpty()) {
            try {
                Iterator<com.bytedance.sdk.component.ei.vf.s> it = this.vf_4.iterator();
                while (it.hasNext()) {
                    com.bytedance.sdk.component.ei.vf.s next = it.next();
                    if (next != null) {
                        String key = next.m();
                        if (!TextUtils.isEmpty(key) && list.contains(key)) {
                            it.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                com.bytedance.sdk.component.ei.s.m.m.vf(TextDecoder.decode(new byte[]{}, 51), vf() + StringCipher.decode(new byte[]{}, 97) + th.getMessage(), this.m_3.cy());
            }
        }
    }

    private boolean vf(List<com.bytedance.sdk.component.ei.vf.s> list, List<String> excludedKeys) {
        if (!(list == null || list.isEmpty() || excludedKeys == null || excludedKeys.isEmpty())) {
            try {
                Iterator<com.bytedance.sdk.component.ei.vf.s> it = list.iterator();
                while (it.hasNext()) {
                    com.bytedance.sdk.component.ei.vf.s next = it.next();
                    if (next != null) {
                        String key = next.m();
                        if (!TextUtils.isEmpty(key) && excludedKeys.contains(key)) {
                            it.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                com.bytedance.sdk.component.ei.s.m.m.vf(StringCipher.decode(new byte[]{}, 149), TextDecoder.decode(new byte[]{}, 215) + th.getMessage(), this.m_3);
            }
        }
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override // com.bytedance.sdk.component.ei.s.vf.vf.s.m
    public boolean s(int i, String str, com.bytedance.sdk.component.ei.vf.s entry) {
        if (this.qv == null) {
            return false;
        }
        int countEntries = cy();
        int minCount = this.qv.vf();
        StringBuilder sb = new StringBuilder(StringCipher.decode(new byte[]{}, 99));
        sb.append(vf());
        BuilderDecoder.appendLabelAndValue(new byte[]{}, 13, sb, countEntries);
        BuilderDecoder.appendLabelAndNumber(new byte[]{}, 72, sb, minCount);
        sb.append(StringCipher.decode(new byte[]{}, 228));
        sb.append(com.bytedance.sdk.component.ei.s.m.vf.s(i));
        com.bytedance.sdk.component.ei.s.m.m.vf(sb.toString(), this.m_3);
        return countEntries >= minCount;
    }

    @Override // com.bytedance.sdk.component.ei.s.vf.vf.s.m
    public boolean vf(String str) {
        if (this.qv == null) {
            return false;
        }
        int countEntries = cy();
        StringBuilder sb = new StringBuilder(StringCipher.decode(new byte[]{}, 242));
        sb.append(vf());
        com.bytedance.sdk.component.ei.s.m.m.vf(BuilderDecoder.appendAndBuildWith(new byte[]{}, 122, sb, countEntries), this.m_3);
        if (countEntries > 0) {
            return true;
        }
        return false;
    }
}
