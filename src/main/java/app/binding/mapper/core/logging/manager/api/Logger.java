package app.binding.mapper.core.logging.manager.api;

/** The logger that the URI downloader writes to. */
public class Logger {
}
