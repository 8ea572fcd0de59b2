package internal;

/** Told each time an install run makes progress. */
public interface Reporter {
    void onProgress(long done, long total);
}
