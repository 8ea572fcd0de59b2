package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // Calls Context.getSystemService(Class) directly, which needs API 23; AndroidX's
        // ContextCompat falls back to service names on older APIs.
        return context.getSystemService(serviceClass);
    }
}
