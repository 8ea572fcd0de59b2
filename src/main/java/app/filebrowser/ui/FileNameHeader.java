/*
 * Renders text about a captured `File` inside a composer, chosen by `kind`. Kind 0 shows the
 * file's name as an 18 sp header. Any other kind shows one of two string resources, depending on
 * whether the path is a directory. Each branch first checks whether it can skip recomposition.
 */
package app.filebrowser.ui;

import app.compose.GroupComposer;
import app.fonts.FontWeights;
import app.lang.Checks;
import app.navigation.NavHierarchy;
import app.selection.BaseSelectionMode;
import app.widgets.TextComposables;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileNameHeader implements Function2 {
    public final int kind;
    public final File file;

    public FileNameHeader(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                GroupComposer composer = (GroupComposer) obj;
                // Only the low two bits of the flags are tested. For example, 6 gives 6 & 3 = 2,
                // so the group is skipped if the composer allows it, while 7 gives 3 and draws
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String name = file.getName();
                    Checks.checkNotNullExpressionValue("getName(...)", name);
                    TextComposables.Text(name, null, 0L, NavHierarchy.sp(18), null, FontWeights.HEADER, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
                }
                return Unit.INSTANCE;
            }
            default: {
                GroupComposer composer = (GroupComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (file.isDirectory()) {
                    // Each branch opens a replaceable group with its own key and closes it, so the
                    // composer can tell the directory text from the file text when the result
                    // changes.
                    composer.startReplaceableGroup(-2052456700);
                    TextComposables.Text(BaseSelectionMode.stringResource(composer, 2131886765), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-2052454107);
                    TextComposables.Text(BaseSelectionMode.stringResource(composer, 2131886766), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
