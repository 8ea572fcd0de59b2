/*
 * Passes the captured file to `onSelect` and then runs `onDone`, in that order. If `onSelect`
 * throws, `onDone` does not run.
 */
package app.filebrowser.ui;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final File file;
    public final Function0 onDone;

    public FileSelectionAction(Function1 onSelect, File file, Function0 onDone) {
        this.onSelect = onSelect;
        this.file = file;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(file);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
