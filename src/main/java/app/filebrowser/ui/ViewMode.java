/*
 * Four states for the browser view: normal, selection, paste and search.
 */
package app.filebrowser.ui;

public enum ViewMode {
    NORMAL_MODE,
    SELECTION_MODE,
    PASTE_MODE,
    SEARCH_MODE
}
