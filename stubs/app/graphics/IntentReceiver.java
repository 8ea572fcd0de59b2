package app.graphics;

/** Stands in for Compose's Color(long) under the name app.graphics.IntentReceiver.color: an ARGB value as a Compose colour long. */
public final class IntentReceiver {
    private IntentReceiver() {
    }

    public static long color(long argb) {
        return argb << 32;
    }
}
