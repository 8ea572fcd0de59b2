package androidx.core.view;

/** Stand-in for AndroidX core's WindowInsetsCompat (only its Type masks, equal to the platform's). */
public final class WindowInsetsCompat {
    private WindowInsetsCompat() {
    }

    public static final class Type {
        private Type() {
        }

        public static int ime() {
            return 1 << 3;
        }
    }
}
