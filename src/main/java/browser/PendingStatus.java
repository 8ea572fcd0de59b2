package browser;

/** Work still running. */
public final class PendingStatus extends Status {
}
