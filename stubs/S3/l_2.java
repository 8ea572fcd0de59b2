package S3;

/** Stands in for a library's keyed entry under the short name S3.l_2: a holds its key, whose b orders the entries. */
public class l_2 {
    public Key a;

    public static class Key {
        public int b;
    }
}
