package H0;

/** Stand-in for Jetpack Compose's AnnotatedString under the short name H0.f_2: its text (no styles). */
public class f_2 implements CharSequence {
    public final String text;

    public f_2(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
