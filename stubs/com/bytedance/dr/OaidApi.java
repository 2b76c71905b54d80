// Stand-in for the analytics SDK's device-id source type (com.bytedance.dr.OaidApi) and its result records.
package com.bytedance.dr;

import android.content.Context;

public interface OaidApi {
    String getName();

    boolean support(Context context);

    OaidInfo getOaid(Context context);

    /** What a source found: the OAID (or id), whether tracking is limited, and the source's version. */
    class OaidInfo {
        public String oaid;
        public String id;
        public Boolean isTrackLimited;
        public long versionCode;

        @Override
        public String toString() {
            return "OaidInfo{oaid=" + oaid + ", id=" + id + ", limited=" + isTrackLimited + ", version=" + versionCode + '}';
        }
    }

    class Result extends OaidInfo {
    }

    class OaidResult extends OaidInfo {
    }
}
