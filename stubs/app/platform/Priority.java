package app.platform;

/** Stands in for Compose's LocalContext under the name app.platform.Priority.localContext (A0.j0_2.b). */
public final class Priority {
    public static final R.S0_2 localContext = A0.j0_2.b;

    private Priority() {
    }
}
