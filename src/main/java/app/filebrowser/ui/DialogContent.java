/*
 * Re-runs one of two toolbar dialogs with the arguments captured from an earlier call, so the
 * composer can call the dialog again on its own. kind 0 calls ConfigDialog, and every other value
 * calls OpenDialog. Both calls get the same state and configuration. The single $callback field
 * acts as the config-change callback for the first dialog and as the open callback for the second.
 */
package app.filebrowser.ui;

import app.ui.toolbar.ToolbarButtonKt;

public final class DialogContent implements g7.e_2 {
    // 0: configuration dialog, otherwise: open dialog
    public final int kind;
    public final SearchController $state;
    public final FileConfiguration $config;
    public final g7.c_2 $callback;
    /**
     * Change bits from the original dialog call, kept so that each re-run can pass them back.
     */
    public final int $$changed;

    public DialogContent(SearchController fileBrowserState, FileConfiguration fileConfiguration, g7.c_2 callback, int changed, int kind) {
        this.kind = kind;
        this.$state = fileBrowserState;
        this.$config = fileConfiguration;
        this.$callback = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        int kind = this.kind;
        R.q_2 composer = (R.q_2) composerArg;
        ((Integer) flags).intValue();
        // The flags argument is read and then ignored; only kind decides which dialog runs.
        switch (kind) {
            case 0:
                {
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    FileConfiguration fileConfiguration = this.$config;
                    h7.j_2.f("$config", fileConfiguration);
                    g7.c_2 onConfigChange = this.$callback;
                    h7.j_2.f("$onConfigChange", onConfigChange);
                    // Before being handed back, the saved bits are ORed with 1 and passed through
                    // R.r_2.W; the same step is used in every branch.
                    ToolbarButtonKt.ConfigDialog(fileBrowserState, fileConfiguration, onConfigChange, composer, R.r_2.W(this.$$changed | 1));
                    return S6.j_2.a;
                }
            case 1:
                {
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    FileConfiguration fileConfiguration = this.$config;
                    h7.j_2.f("$config", fileConfiguration);
                    g7.c_2 onOpen = this.$callback;
                    h7.j_2.f("$onOpen", onOpen);
                    ToolbarButtonKt.OpenDialog(fileBrowserState, fileConfiguration, onOpen, composer, R.r_2.W(this.$$changed | 1));
                    return S6.j_2.a;
                }
            // Any kind other than 0 or 1 runs exactly the same steps as kind 1.
            default:
                {
                    SearchController fileBrowserState = this.$state;
                    h7.j_2.f("$state", fileBrowserState);
                    FileConfiguration fileConfiguration = this.$config;
                    h7.j_2.f("$config", fileConfiguration);
                    g7.c_2 onOpen = this.$callback;
                    h7.j_2.f("$onOpen", onOpen);
                    ToolbarButtonKt.OpenDialog(fileBrowserState, fileConfiguration, onOpen, composer, R.r_2.W(this.$$changed | 1));
                    return S6.j_2.a;
                }
        }
    }
}
