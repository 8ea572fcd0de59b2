package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing's internal helper under the short name play_billing.o_2: b = result of an intent, e = log a warning. */
public final class o_2 {
    private o_2() {
    }

    public static Q3.d_2 b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new Q3.d_2(6, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return new Q3.d_2(6, "An internal error occurred.");
        }
        return new Q3.d_2(extras.getInt("RESPONSE_CODE", 0), extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
