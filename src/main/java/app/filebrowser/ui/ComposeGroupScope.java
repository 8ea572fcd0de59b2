package app.filebrowser.ui;

/**
 * What the browser's clipboard holds: a CopyOperation or a MoveOperation of the selected nodes.
 */
public abstract class ComposeGroupScope {
}
