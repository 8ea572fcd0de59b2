package support;

/** Stands in for AndroidX privacy-sandbox's checks of AdServices extension versions: the app-source and web
 * registrations need a newer AdServices than the stand-in offers. */
public final class Stubs {
    private Stubs() {
    }

    public static void unsupportedAppSource() {
        throw new UnsupportedOperationException("registerSource(SourceRegistrationRequest) is not available");
    }

    public static void unsupportedWebSource() {
        throw new UnsupportedOperationException("registerWebSource is not available");
    }

    public static void unsupportedWebTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not available");
    }
}
