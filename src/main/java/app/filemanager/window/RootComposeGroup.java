package app.filemanager.window;

/** The root window group: when it appears, the file manager opens its first window. */
public final class RootComposeGroup extends app.ui.ComposeGroupScope {
    public static final RootComposeGroup INSTANCE = new RootComposeGroup();

    private RootComposeGroup() {
    }

    @Override
    public int labelRes() {
        return 2131886730;
    }
}
