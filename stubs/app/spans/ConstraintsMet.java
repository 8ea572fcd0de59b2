/*
 * A single shared INSTANCE marks constraints as met.
 */
package app.spans;

/** Stands in for AndroidX WorkManager's ConstraintsMet. */
public final class ConstraintsMet extends ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
