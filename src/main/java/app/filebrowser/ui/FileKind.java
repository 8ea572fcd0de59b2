/*
 * Lists three kinds, FILE, DIR and ALL, that selection modes pass to ComposeHelpers.matchesKind
 * when filtering entries.
 */
package app.filebrowser.ui;

public enum FileKind {
    FILE,
    DIR,
    ALL
}
