/*
 * Re-enters one of three dialog composables with a captured `File` and dismiss callback, chosen by
 * `kind`. Kind 0 shows the file dialog, kind 1 the directory dialog, and any other value the
 * directory options dialog. Each branch null-checks its captures first and forwards the composer
 * together with the flags, whose lowest bit is set.
 */
package app.filebrowser.ui;

import app.compose.ComposeUtils;
import app.compose.GroupComposer;
import app.dialogs.FileManagerActions;
import app.lang.Checks;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileDialogContent implements Function2 {
    public final int kind;
    /**
     * Treated as a file by kind 0 and as a directory by every other kind.
     */
    public final File file;
    public final Function0 onDismissRequest;
    public final int flags;

    public FileDialogContent(File file, Function0 onDismissRequest, int flags, int kind) {
        this.kind = kind;
        this.file = file;
        this.onDismissRequest = onDismissRequest;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        GroupComposer composer = (GroupComposer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                File file = this.file;
                Checks.checkNotNullParameter("$file", file);
                Function0 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                // `flags | 1` sets bit 0. For example, 4 becomes 5 before `updateChangedFlags`.
                FileManagerActions.showFileDialog(file, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                File dir = this.file;
                Checks.checkNotNullParameter("$dir", dir);
                Function0 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                FileManagerActions.showDirectoryDialog(dir, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                File dir = this.file;
                Checks.checkNotNullParameter("$dir", dir);
                Function0 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                FileManagerActions.showDirectoryOptionsDialog(dir, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
