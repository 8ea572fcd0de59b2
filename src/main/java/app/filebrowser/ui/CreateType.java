/*
 * Two kinds of item that can be created: a directory or a file.
 */
package app.filebrowser.ui;

public enum CreateType {
    CREATE_DIR,
    CREATE_FILE
}
