package S3;

/** Stands in for a library's keyed entry under the short name S3.l_2: a holds its key, whose b orders the entries. */
public class l_2 {
    public final Key a;

    public l_2(Key a) {
        this.a = a;
    }

    public static class Key {
        public final int b;

        public Key(int b) {
            this.b = b;
        }
    }
}
