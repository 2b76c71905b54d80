// Stand-in for the ad SDK's AuthorInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AuthorInfo {
    private Object authorId;
    private Object avatarUrl;
    private Object name;
    public Object getAuthorId() { return authorId; }
    public Object getAvatarUrl() { return avatarUrl; }
    public Object getName() { return name; }
}
