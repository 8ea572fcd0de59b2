package H0;

/** Stand-in for Jetpack Compose's AnnotatedString.Builder under the short name H0.c_2: c append, e pushStyle, d pop, f the text (styles are dropped). */
public class c_2 {
    private final StringBuilder text = new StringBuilder();

    public void c(String s) {
        text.append(s);
    }

    public int e(t_2 style) {
        return 0;
    }

    public void d(int index) {
    }

    public String f() {
        return text.toString();
    }
}
