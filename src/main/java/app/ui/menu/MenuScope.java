package app.ui.menu;

/** State of an open menu: the entry chosen in it (null when none). */
public final class MenuScope {
    public final androidx.compose.runtime.MutableState selectedItem = R.r_2.N(null, R.T_2.E);
}
