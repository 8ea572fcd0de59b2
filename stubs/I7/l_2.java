package I7;

/** Stands in for okhttp's Headers under the short name I7.l_2 (built from alternating names and values); it hands
 * on to the served okhttp3.Headers. */
public final class l_2 {
    public final okhttp3.Headers headers;

    public l_2(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
