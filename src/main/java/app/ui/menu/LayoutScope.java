package app.ui.menu;

/** Receiver of a settings screen's rows (a column). */
public final class LayoutScope {
    public static final LayoutScope INSTANCE = new LayoutScope();
}
