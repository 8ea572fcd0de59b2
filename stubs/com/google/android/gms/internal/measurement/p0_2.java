package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the AppMeasurement log-event task under the short name measurement.p0_2: nothing is sent, only logged. */
public class p0_2 implements Runnable {
    private final String origin;
    private final String name;
    private final Bundle params;

    public p0_2(g0_2 client, String origin, String name, Bundle params) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.d("FA", "event " + origin + "/" + name + " " + params);
    }
}
