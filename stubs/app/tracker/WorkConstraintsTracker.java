package app.tracker;

import java.util.List;

/** Stands in for AndroidX WorkManager's WorkConstraintsTracker: the constraint controllers it watches. */
public class WorkConstraintsTracker {
    public List<app.constraints.ConstraintController<?>> items;
}
