package state;

/** Stands in for AndroidX WorkManager's BaseConstraintController: a constraint read from its tracker (holder). */
public abstract class StateOwner<S> {
    public final StateHolder<S> holder;

    protected StateOwner(StateHolder<S> holder) {
        this.holder = holder;
    }

    /** The reason code given with ConstraintsNotMet. */
    public abstract int getReason();

    public abstract boolean matches(app.model.WorkSpec spec);

    public abstract boolean isConstrained(S value);
}
