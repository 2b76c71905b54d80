/*
 * Holds a permission list and a group tag under the short keys "q1" and "r1", which
 * ConfigFieldNamer applies. The tag starts empty, and isGroupTagEmpty checks it.
 */
package ads.settings.model.entity;

import android.text.TextUtils;

import java.util.List;

public final class PermissionGroup {
    @ConfigKey("q1")
    private List<GroupItem> permissionList;

    @ConfigKey("r1")
    private String groupTag = "";

    public List<GroupItem> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<GroupItem> permissionList) {
        this.permissionList = permissionList;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a tag set to null also counts as empty,
     * but " " does not.
     */
    public boolean isGroupTagEmpty() {
        return TextUtils.isEmpty(groupTag);
    }
}
