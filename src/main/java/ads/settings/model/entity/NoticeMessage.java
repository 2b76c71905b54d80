package ads.settings.model.entity;

/** One message of the settings' message list. */
public final class NoticeMessage {
}
