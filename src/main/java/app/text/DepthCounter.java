package app.text;

/**
 * The unsafe-run depth of a SpannedText2, read and written as value.
 */
public final class DepthCounter {
    public final SpannedText2 text;

    public DepthCounter(SpannedText2 text) {
        this.text = text;
    }

    public int getValue() {
        return text.getUnsafeCount();
    }

    public void setValue(int value) {
        text.setUnsafeCount(value);
    }

    public Integer get() {
        return getValue();
    }

    public void set(int value) {
        setValue(value);
    }
}
