package measurement;

/** Stands in for AndroidX privacy-sandbox's measurement WebTriggerRegistrationRequest. */
public final class WebTriggerRequest {
}
