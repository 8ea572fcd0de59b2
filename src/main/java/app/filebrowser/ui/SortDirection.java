/*
 * Two sort directions, each carrying a lowercase label that matches its constant's name apart from
 * case.
 */
package app.filebrowser.ui;

public enum SortDirection {
    ASCENDING("ascending"),
    DESCENDING("descending");

    public final String label;

    private SortDirection(String label) {
        this.label = label;
    }
}
