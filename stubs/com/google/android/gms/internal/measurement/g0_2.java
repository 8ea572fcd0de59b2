package com.google.android.gms.internal.measurement;

/** Stand-in for the AppMeasurement SDK client under the short name measurement.g0_2: b runs a task. */
public class g0_2 {
    public void b(p0_2 task) {
        task.run();
    }
}
