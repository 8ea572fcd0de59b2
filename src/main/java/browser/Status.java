package browser;

/** The state of the browser's work: pending or done. */
public abstract class Status {
}
