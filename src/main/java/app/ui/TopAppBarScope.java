package app.ui;

/** Receiver of a window's top bar composable. */
public interface TopAppBarScope {
}
