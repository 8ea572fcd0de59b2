/*
 * Holds the list of files for a copy as a value. `equals` and `hashCode` follow the list's
 * contents, and `toString` starts with "Copy(files=" and ends with ')'.
 */
package app.filebrowser.ui;

import app.util.StringFormat;
import app.lang.Checks;

import java.util.ArrayList;
import java.util.List;

public final class CopyOperation extends ComposeGroupScope {
    public final List files;

    public CopyOperation(ArrayList files) {
        // The caller's list is kept, not copied, so later changes to it change equality and the
        // hash.
        this.files = files;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyOperation)) {
            return false;
        }
        boolean a = Checks.areEqual(files, ((CopyOperation) obj).files);
        return a;
    }

    @Override
    public final int hashCode() {
        return files.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.appendList(new StringBuilder("Copy(files="), files, ')');
    }
}
