/*
 * Abstract base for file selection modes that adds no members to BaseSelectionMode;
 * SelectSingleFileMode extends it.
 */
package app.filebrowser.ui;

import app.selection.BaseSelectionMode;

public abstract class FileSelectionMode extends BaseSelectionMode {
}
