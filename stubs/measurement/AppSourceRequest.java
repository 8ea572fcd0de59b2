package measurement;

/** Stands in for AndroidX privacy-sandbox's measurement SourceRegistrationRequest. */
public final class AppSourceRequest {
}
