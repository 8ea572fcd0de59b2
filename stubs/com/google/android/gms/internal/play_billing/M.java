package com.google.android.gms.internal.play_billing;

import java.io.IOException;

/** Stand-in for protobuf's InvalidProtocolBufferException under the short name play_billing.M: a() = invalid UTF-8. */
public class M extends IOException {
    public M(String message) {
        super(message);
    }

    public static M a() {
        return new M("Protocol message had invalid UTF-8.");
    }
}
