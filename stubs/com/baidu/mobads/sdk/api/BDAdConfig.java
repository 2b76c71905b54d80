// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private final Builder builder;

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    /** Initialises locally; there is no ad service to reach, so the listener hears success. */
    public void init() {
        if (builder.initListener != null) {
            builder.initListener.success();
        }
    }

    public static class Builder {
        final Map<String, String> extras = new HashMap<>();
        String appsid;
        String wxAppid;
        BDDialogParams dialogParams;
        BDAdInitListener initListener;

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.initListener = listener;
            return this;
        }

        /**
         * Here the context is dropped and appsid, wxAppid, extras and dialogParams are only held,
         * never read, whereas the Baidu SDK uses the context and appsid when init runs.
         */
        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
