package lib.session.log.data.model.entry.core;

/** The log session an image page writes to. */
public class Logger2 {
}
