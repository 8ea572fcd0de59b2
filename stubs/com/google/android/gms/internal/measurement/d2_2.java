package com.google.android.gms.internal.measurement;

import java.io.File;

/**
 * Stand-in under the short name measurement.d2_2 for kotlin.io's FileSystemException family (file copy failures),
 * built with the message first: (reason, file, other).
 */
public class d2_2 extends kotlin.io.FileSystemException {
    public d2_2(String reason, File file, File other) {
        super(file, other, reason);
    }
}
