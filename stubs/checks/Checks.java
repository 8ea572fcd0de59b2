package checks;

/** Stands in for a not-null precondition under the name checks.Checks: requireNonNull takes the message first. */
public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(String message, T value) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
