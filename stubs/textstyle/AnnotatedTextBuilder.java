package textstyle;

/**
 * Stand-in for Jetpack Compose's AnnotatedString.Builder under the name textstyle.AnnotatedTextBuilder: pushStyle,
 * append, pop and build hand on to H0.c_2 (the built AnnotatedString drops the styles).
 */
public class AnnotatedTextBuilder extends H0.c_2 {
    public int pushStyle(H0.t_2 style) {
        return e(style);
    }

    public void append(String text) {
        c(text);
    }

    public void pop(int index) {
        d(index);
    }

    public H0.f_2 build() {
        return new H0.f_2(f().toString());
    }
}
