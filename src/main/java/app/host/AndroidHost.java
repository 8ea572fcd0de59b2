package app.host;

import android.content.Context;

/** The Android side of the session's window manager: the Activity as a Context. */
public final class AndroidHost {
    public final Context context;

    public AndroidHost(Context context) {
        this.context = context;
    }
}
