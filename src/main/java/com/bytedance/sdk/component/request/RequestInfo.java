/*
 * Immutable record describing one request, produced either by create with only a trace id and
 * status, or by Builder, which always sets status to 1. isInvalid treats anything without status 1
 * and a non-empty host and path as unusable, and toString joins host, path, trace id, message and
 * tag with decoded separators.
 */
package com.bytedance.sdk.component.request;

import android.text.TextUtils;

import com.strings.decoder.alt.AltStringDecoder;

import strings.runtime.builder.core.StringBuilderUtil;
import strings.runtime.decoder.core.impl.StringDecoder;

public class RequestInfo {
    public final String tag;
    public final String message;
    public final String host;
    public final String path;
    public final String traceId;
    public final String source;
    /**
     * 1 marks a builder-made record; create accepts any value.
     */
    public final int status;
    public final String extra;


    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        // Null fields appear as "null", since StringBuilder.append renders a null String that way.
        return StringBuilderUtil.decodeAndBuild(new byte[]{}, 26,
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 16))
                        .append(host)
                        .append(StringDecoder.decodeString(new byte[]{}, 146))
                        .append(path)
                        .append(AltStringDecoder.decodeString(new byte[]{}, 14))
                        .append(traceId)
                        .append(AltStringDecoder.decodeString(new byte[]{}, 212))
                        .append(message)
                        .append(StringDecoder.decodeString(new byte[]{}, 98))
                        .append(tag));
    }

    private RequestInfo(String names, int pos) {
        this.tag = null;
        this.message = null;
        this.host = null;
        this.path = null;
        // Every field except traceId and status stays null, so isInvalid is true for these records
        // even when status is 1, because host is empty.
        this.traceId = names;
        this.source = null;
        this.status = pos;
        this.extra = null;
    }


    public static RequestInfo create(String name, int statument) {
        return new RequestInfo(name, statument);
    }

    public static boolean isInvalid(RequestInfo model) {
        // For example create("id", 1) is invalid since host is null, and any record whose status
        // is not 1 is invalid regardless of its other fields.
        return model == null || (model.status != 1 || TextUtils.isEmpty(model.host) || TextUtils.isEmpty(model.path));
    }

    private RequestInfo(Builder builder) {
        this.tag = Builder.getUrl(builder);
        this.message = Builder.getTag(builder);
        this.host = Builder.getMessage(builder);
        this.path = Builder.getHost(builder);
        this.traceId = Builder.getPath(builder);
        this.source = Builder.getTraceId(builder);
        this.status = 1;
        this.extra = Builder.getSource(builder);
    }


    /**
     * Collects optional strings with no validation; every setter returns the same builder for
     * chaining.
     */
    public static final class Builder {
        private String url;
        private String tag;
        private String message;
        private String host;
        private String path;
        private String traceId;
        private String source;

        /**
         * Static accessors taking the builder let the enclosing class's private constructor read
         * its fields.
         */
        public static String getPath(Builder builder) {
            return builder.path;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static String getTraceId(Builder builder) {
            return builder.traceId;
        }

        /**
         * Private, so instances come only from RequestInfo.newBuilder.
         */
        private Builder() {
        }


        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * Each call creates a new RequestInfo from the current values, so one builder can produce
         * several records.
         */
        public RequestInfo build() {
            return new RequestInfo(this);
        }
    }
}
