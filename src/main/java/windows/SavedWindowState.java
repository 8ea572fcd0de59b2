package windows;

/** Saved values of a window, by key (the window base's saved state, as the file window names it). */
public class SavedWindowState extends app.ui.SavedState {
}
