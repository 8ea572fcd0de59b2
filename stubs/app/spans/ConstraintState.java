package app.spans;

/** Stands in for AndroidX WorkManager's ConstraintsState (a work spec's constraints met, or not met with a reason). */
public abstract class ConstraintState {
}
