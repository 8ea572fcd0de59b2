package app.constraints;

/** Stands in for AndroidX WorkManager's BaseConstraintController: a constraint read from its tracker. */
public abstract class ConstraintController<T> extends state.StateOwner<T> {
}
