/*
 * Holds the list of files for a move as a value. `equals` and `hashCode` follow the list's
 * contents, and `toString` starts with "Move(files=".
 */
package app.filebrowser.ui;

import app.util.StringFormat;
import app.lang.Checks;

import java.util.ArrayList;
import java.util.List;

public final class MoveOperation extends ComposeGroupScope {
    public final List files;

    /**
     * The caller's list is kept, not copied, so later changes to it change equality and the hash.
     */
    public MoveOperation(ArrayList files) {
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A `CopyOperation` holding the same list fails this check, so a move never equals a copy.
        if (!(other instanceof MoveOperation)) {
            return false;
        }
        boolean a = Checks.areEqual(files, ((MoveOperation) other).files);
        return a;
    }

    @Override
    public final int hashCode() {
        return files.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendList(new StringBuilder("Move(files="), files, ')');
    }
}
