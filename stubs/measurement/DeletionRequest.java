package measurement;

/** Stands in for AndroidX privacy-sandbox's measurement DeletionRequest. */
public final class DeletionRequest {
}
