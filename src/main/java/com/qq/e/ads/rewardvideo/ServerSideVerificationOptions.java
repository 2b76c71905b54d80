/*
 * Carries a user id and custom data for server-side verification of a reward video, collected
 * through a chained builder whose build method copies both values into a new instance, alongside
 * an initially empty JSON object.
 */
package com.qq.e.ads.rewardvideo;

import com.strings.codec.util.StringDecoder;

import org.json.JSONObject;

public class ServerSideVerificationOptions {
    public static final String TRANS_ID = StringDecoder.decodeString(new byte[]{}, 63);
    public static final String ACTION = StringDecoder.decodeString(new byte[]{}, 194);
    /**
     * Final and created per instance, so getOptions returns this same object and edits through it
     * change this instance.
     */
    public final JSONObject options = new JSONObject();
    public String customData;
    public String userId;

    public static class Builder {
        public String customData;
        public String userId;

        public ServerSideVerificationOptions build() {
            // Copies the builder's current values, so setter calls made afterwards don't reach
            // instances already built.
            return new ServerSideVerificationOptions(this, null);
        }

        /**
         * Returns the builder for chaining; null is stored unchanged.
         */
        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    public ServerSideVerificationOptions(Builder builder, ServerSideVerificationOptions$1 accessMarker) {
        this.customData = builder.customData;
        this.userId = builder.userId;
    }

    public String getCustomData() {
        return this.customData;
    }

    public JSONObject getOptions() {
        return this.options;
    }

    public String getUserId() {
        return this.userId;
    }
}
