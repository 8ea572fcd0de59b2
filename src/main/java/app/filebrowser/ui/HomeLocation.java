/*
 * Pairs a directory with a display name as a value. Equality compares both fields, and the hash
 * combines them the same way, so equal objects hash equally.
 */
package app.filebrowser.ui;

import strings.StringBuilders;
import app.lang.Checks;

import java.io.File;

public final class HomeLocation {
    public final File dir;
    public final String name;

    public HomeLocation(File _dir, String _name) {
        dir = _dir;
        name = _name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeLocation)) {
            return false;
        }
        HomeLocation o = (HomeLocation) other;
        File _dir = o.dir;
        if (!Checks.areEqual(dir, _dir)) {
            return false;
        }
        if (!Checks.areEqual(name, o.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is `31 * dir.hashCode() + name.hashCode()`. For example, hashes 2 and 5 give
        // 67.
        int hashCode = dir.hashCode() * 31;
        return name.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Home(dir=").append(dir).append(", name=");
        // The result starts with "Home(dir=", adds the name after ", name=", and closes with ')'.
        return StringBuilders.appendAndClose(sb, name, ')');
    }
}
