// stand-in for the ad SDK's commercial log event: what its builder was given, with an id of its own, as JSON text
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class CommercialLogEvent {
    private final String id = UUID.randomUUID().toString();
    private final boolean primary;
    private final BusinessType businessType;
    private final SubBusinessType subBusinessType;
    private final String tag;
    private final String label;
    private final JSONObject message;

    private CommercialLogEvent(Builder b) {
        primary = b.primary;
        businessType = b.businessType;
        subBusinessType = b.subBusinessType;
        tag = b.tag;
        label = b.label;
        message = b.message;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id).put("primary", primary).put("businessType", String.valueOf(businessType))
                    .put("subBusinessType", String.valueOf(subBusinessType)).put("tag", tag)
                    .put("label", label).put("message", message);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static class Builder {
        private final boolean primary;
        private BusinessType businessType;
        private SubBusinessType subBusinessType;
        private String tag;
        private String label;
        private JSONObject message;

        private Builder(boolean primary) {
            this.primary = primary;
        }

        public static Builder primaryBuilder() {
            return new Builder(true);
        }

        public static Builder secondaryBuilder() {
            return new Builder(false);
        }

        public Builder setBusinessType(BusinessType type) {
            businessType = type;
            return this;
        }

        public Builder setSubBusinessType(SubBusinessType type) {
            subBusinessType = type;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setMessage(JSONObject message) {
            this.message = message;
            return this;
        }

        public CommercialLogEvent build() {
            return new CommercialLogEvent(this);
        }
    }
}
