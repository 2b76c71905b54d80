package ads.settings.model.entity;

/** One permission of a permission group in the settings. */
public final class GroupItem {
}
