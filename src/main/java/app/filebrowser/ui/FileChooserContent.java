/*
 * Re-enters the file-chooser composable with the arguments it captured. It is called with a
 * composer and an integer. Both `kind` branches are identical, so `kind` does not change the
 * result. Every capture is null-checked before `showFileChooser` runs. `flags` is passed on with
 * its lowest bit set, through `updateChangedFlags`.
 */
package app.filebrowser.ui;

import app.compose.ComposeUtils;
import app.compose.GroupComposer;
import app.dialogs.FileManagerActions;
import app.lang.Checks;
import app.selection.BaseSelectionMode;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileChooserContent implements Function2 {
    /**
     * Any value selects a branch, and both branches make the same call.
     */
    public final int kind;
    public final BaseSelectionMode mode;
    public final String title;
    public final String action;
    public final File dir;
    public final FileConfiguration config;
    public final Function1 onSelect;
    public final Function1 onDismissRequest;
    /**
     * Bit flags handed back to the composable. For example, 6 becomes 7 before
     * `updateChangedFlags` is applied.
     */
    public final int flags;

    public FileChooserContent(BaseSelectionMode mode, String title, String action, File dir, FileConfiguration config, Function1 onSelect, Function1 onDismissRequest, int flags, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.title = title;
        this.action = action;
        this.dir = dir;
        this.config = config;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                Checks.checkNotNullParameter("$mode", this.mode);
                Checks.checkNotNullParameter("$title", this.title);
                Checks.checkNotNullParameter("$action", this.action);
                Checks.checkNotNullParameter("$dir", this.dir);
                Checks.checkNotNullParameter("$config", this.config);
                Function1 onSelect = this.onSelect;
                Checks.checkNotNullParameter("$onSelect", onSelect);
                Function1 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                // The composer passed in is forwarded so the chooser composes into the caller's
                // group.
                FileManagerActions.showFileChooser(this.mode, this.title, this.action, this.dir, this.config, onSelect, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                GroupComposer composer = (GroupComposer) obj;
                ((Integer) obj2).intValue();
                Checks.checkNotNullParameter("$mode", this.mode);
                Checks.checkNotNullParameter("$title", this.title);
                Checks.checkNotNullParameter("$action", this.action);
                Checks.checkNotNullParameter("$dir", this.dir);
                Checks.checkNotNullParameter("$config", this.config);
                Function1 onSelect = this.onSelect;
                Checks.checkNotNullParameter("$onSelect", onSelect);
                Function1 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                FileManagerActions.showFileChooser(this.mode, this.title, this.action, this.dir, this.config, onSelect, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
