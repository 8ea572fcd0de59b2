package N0;

/** Stand-in for Jetpack Compose's TextFieldValue under the short name N0.u_2: the text (the selection is not kept). */
public final class u_2 {
    private final String text;
    /** The text as an annotated string under its short names (a; its text f). */
    public final Annotated a;

    public u_2(String text) {
        this.text = text;
        this.a = new Annotated(text);
    }

    public static final class Annotated {
        public final String f;

        Annotated(String f) {
            this.f = f;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && ((u_2) o).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
