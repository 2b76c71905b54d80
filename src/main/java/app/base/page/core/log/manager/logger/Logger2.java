package app.base.page.core.log.manager.logger;

/** The splash screen's logger, as its native accessor returns it. */
public class Logger2 {
}
