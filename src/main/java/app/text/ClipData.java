package app.text;

/** Text taken from or put on the clipboard. */
public final class ClipData {
    public final CharSequence text;

    public ClipData(CharSequence text) {
        this.text = text;
    }
}
