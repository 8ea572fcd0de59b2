/*
 * Immutable launch settings for a terminal: a working directory, a shell argument list, an
 * environment map and an optional writeText string. The constructor fixes command to an empty
 * string and needsFileAccess to true, so instances built here differ only in the four values
 * passed in. equals, hashCode and toString still cover all six fields.
 */
package app.terminal;

import app.settings.StringFormat2;
import intrinsics.Intrinsics;
import strings.StringBuilders;
import text.StringFormat;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TerminalConfig {
    public final File directory;
    public final List shell;
    public final String command;
    public final Map environment;
    public final String writeText;
    public final boolean needsFileAccess;

    /**
     * Only shell is checked for null. directory, environment and writeText are stored as given,
     * and writeText may be null, which hashCode counts as 0.
     */
    public TerminalConfig(File file, List list, HashMap hashMap, String str) {
        Intrinsics.checkNotNullParameter("shell", list);
        this.directory = file;
        this.shell = list;
        this.command = "";
        this.environment = hashMap;
        this.writeText = str;
        this.needsFileAccess = true;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof TerminalConfig)) {
            return false;
        }
        TerminalConfig otherConfig = (TerminalConfig) otherObject;
        File otherDirectory = otherConfig.directory;
        if (!Intrinsics.areEqual(this.directory, otherDirectory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shell, otherConfig.shell)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.command, otherConfig.command)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.environment, otherConfig.environment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeText, otherConfig.writeText)) {
            return false;
        }
        return this.needsFileAccess == otherConfig.needsFileAccess;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right, multiplying by 31 between each: directory, the shell
        // list, command, environment, then writeText, with null counting as 0. The boolean adds
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int combineString = StringFormat.combineString(StringFormat2.combineList(this.directory.hashCode() * 31, 31, this.shell), 31, this.command);
        int hashCode = (this.environment.hashCode() + combineString) * 31;
        String str = this.writeText;
        return (hashCode + (str == null ? 0 : str.hashCode())) * 31 + (this.needsFileAccess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TerminalConfig(dir=");
        sb.append(this.directory);
        sb.append(", shell=");
        sb.append(this.shell);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", env=");
        sb.append(this.environment);
        sb.append(", write=");
        sb.append(this.writeText);
        sb.append(", needsFileAccess=");
        return StringBuilders.appendBoolean(sb, this.needsFileAccess, ')');
    }
}
