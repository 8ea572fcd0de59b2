package app.filemanager.window;

/**
 * The file manager's window group under the name its plugin knows it by (filemanagerui.FileWindowGroup is it): when
 * it appears or is chosen on the rail and no file window is open, the file manager opens one.
 */
public abstract class RootComposeGroup extends app.ui.ComposeGroupScope {
}
