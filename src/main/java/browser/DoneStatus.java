package browser;

/** Work finished. */
public final class DoneStatus extends Status {
}
