package app.ui.menu;

/** How a loader shows its progress (UtilsKt names it LoaderStyle). */
public enum EntryStyle {
    CIRCULAR,
    LINEAR
}
