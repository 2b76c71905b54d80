package app.ad.task.base;

/** The state of an ad task that a lifecycle observer follows. */
public class AbstractAdTask {
}
