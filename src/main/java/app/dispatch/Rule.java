package app.dispatch;

public abstract class Rule {
    public abstract String getName();

    // Only rules that match text define a strength and a transparency flag.
    public int getStrength() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both methods throw unless a subclass overrides them.
     */
    public boolean isTransparent() {
        throw new UnsupportedOperationException();
    }
}
