package app.ui;

/** Receiver of a window's close-button composable. */
public interface CloseScope {
}
