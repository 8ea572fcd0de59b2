package com.google.android.gms.internal.measurement;

import java.io.InputStream;
import java.net.URL;

/** Stand-in for a class-path source under the short name measurement.I1_2: h = find a resource, k = open one. */
public interface I1_2 {
    URL h(String name);

    InputStream k(String name);
}
