package richtext;

/** A label as shown in a settings row. */
public final class LabelText {
    public final CharSequence text;

    public LabelText(CharSequence text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
