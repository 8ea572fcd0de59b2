package measurement;

/** Stands in for AndroidX privacy-sandbox's measurement WebSourceRegistrationRequest. */
public final class WebSourceRequest {
}
