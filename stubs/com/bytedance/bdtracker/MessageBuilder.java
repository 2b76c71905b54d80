// Stand-in for the analytics SDK's message helper (com.bytedance.bdtracker.MessageBuilder): starts log messages.
package com.bytedance.bdtracker;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder create(String head) { return new StringBuilder(String.valueOf(head)); }
    public static StringBuilder from(String head) { return create(head); }
    public static StringBuilder message(String head) { return create(head); }
    public static StringBuilder newBuilder(String head) { return create(head); }

    public static String concat(String head, Object tail) {
        return create(head).append(tail).toString();
    }
}
