package app.ui;

/** The Activity's state that its content reads: binding, the loaded session's host binding (null until published). */
public final class AppState {
    public final androidx.compose.runtime.MutableState binding = R.r_2.N(null, R.T_2.E);
}
