package app.spans;

/** Stands in for AndroidX WorkManager's OnConstraintsStateChangedListener. */
public interface ConstraintListener {
    void onConstraintsStateChanged(app.model.WorkSpec workSpec, ConstraintState state);
}
