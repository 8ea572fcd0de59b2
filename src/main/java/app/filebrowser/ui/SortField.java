/*
 * Four sort fields, each carrying a lowercase label that matches its constant's name apart from
 * case.
 */
package app.filebrowser.ui;

public enum SortField {
    NAME("name"),
    SIZE("size"),
    TIME("time"),
    TYPE("type");

    public final String label;

    private SortField(String label) {
        this.label = label;
    }
}
