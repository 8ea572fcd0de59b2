package state;

/** Stands in for AndroidX WorkManager's BaseConstraintController: a constraint read from its tracker (holder). */
public abstract class StateOwner<S> {
    public StateHolder<S> holder;

    /** The reason code given with ConstraintsNotMet. */
    public abstract int getReason();

    public abstract boolean matches(app.model.WorkSpec spec);

    public abstract boolean isConstrained(S value);
}
