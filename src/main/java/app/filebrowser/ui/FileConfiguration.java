/*
 * Holds the browser options as an immutable value: the mode, the home list, the sort field and
 * direction, the hidden-file and full-path flags, the free-access flag and a filter function. A
 * change is made by building a new instance, usually through copy, which keeps four fields from
 * the source. equals, hashCode and toString all cover the same eight fields, so two configurations
 * with equal fields count as the same key or state value.
 */
package app.filebrowser.ui;

import java.util.List;

import app.filebrowser.mode.BrowserMode;
import app.settings.StringFormat2;
import strings.StringBuilders;

public final class FileConfiguration {
    public final BrowserMode mode;
    /**
     * equals compares this list with h7.j_2.a, so two configurations with equal lists match even
     * when the lists are different objects.
     */
    public final List home;
    public final SortField sortBy;
    public final SortDirection sortOrder;
    public final boolean showHiddenFiles;
    /**
     * A function value compared with h7.j_2.a in equals, so whether two configurations are equal
     * depends on how this function object defines equality.
     */
    public final g7.c_2 filter;
    public final boolean showFullPath;
    public final boolean allowFreeAccess;

    public FileConfiguration(BrowserMode browserMode, List list, SortField sortField, SortDirection sortDirection, boolean showHiddenFiles, g7.c_2 filter, boolean showFullPath, boolean allowFreeAccess) {
        this.mode = browserMode;
        this.home = list;
        this.sortBy = sortField;
        this.sortOrder = sortDirection;
        this.showHiddenFiles = showHiddenFiles;
        this.filter = filter;
        this.showFullPath = showFullPath;
        this.allowFreeAccess = allowFreeAccess;
    }

    // Bits of mask select which values are taken from config: 1 mode, 4 sortBy, 8 sortOrder, 0x20 filter.
    public static FileConfiguration copy(FileConfiguration config, BrowserMode browserMode, SortField sortField, SortDirection sortDirection, g7.c_2 filter, int mask) {
        // For example, mask 0x2D (1|4|8|0x20) keeps all four values from config and ignores the
        // arguments, while mask 0 takes all four from the arguments. home, showHiddenFiles,
        // showFullPath and allowFreeAccess are always taken from config.
        BrowserMode newMode = (mask & 1) != 0 ? config.mode : browserMode;
        List newHome = config.home;
        SortField newSortBy = (mask & 4) != 0 ? config.sortBy : sortField;
        SortDirection newSortOrder = (mask & 8) != 0 ? config.sortOrder : sortDirection;
        boolean newShowHiddenFiles = config.showHiddenFiles;
        g7.c_2 newFilter = (mask & 0x20) != 0 ? config.filter : filter;
        boolean newShowFullPath = config.showFullPath;
        boolean newAllowFreeAccess = config.allowFreeAccess;
        // h7.j_2.f is called with the name of each chosen object value before construction; the
        // three booleans are not passed to it.
        h7.j_2.f("mode", newMode);
        h7.j_2.f("home", newHome);
        h7.j_2.f("sortBy", newSortBy);
        h7.j_2.f("sortOrder", newSortOrder);
        h7.j_2.f("filter", newFilter);
        return new FileConfiguration(newMode, newHome, newSortBy, newSortOrder, newShowHiddenFiles, newFilter, newShowFullPath, newAllowFreeAccess);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileConfiguration)) {
            return false;
        }
        FileConfiguration fileConfiguration = (FileConfiguration) other;
        // mode, sortBy and sortOrder are compared with != (by identity), while home and filter are
        // compared with h7.j_2.a.
        if (this.mode != fileConfiguration.mode) {
            return false;
        }
        if (!h7.j_2.a(this.home, fileConfiguration.home)) {
            return false;
        }
        if (this.sortBy != fileConfiguration.sortBy) {
            return false;
        }
        if (this.sortOrder != fileConfiguration.sortOrder) {
            return false;
        }
        if (this.showHiddenFiles != fileConfiguration.showHiddenFiles) {
            return false;
        }
        if (!h7.j_2.a(this.filter, fileConfiguration.filter)) {
            return false;
        }
        if (this.showFullPath != fileConfiguration.showFullPath) {
            return false;
        }
        return this.allowFreeAccess == fileConfiguration.allowFreeAccess;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, and each step multiplies by 31. A boolean
        // adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses. Any field
        // added to equals must be added here too.
        int homeHash = StringFormat2.combineList(this.mode.hashCode() * 31, 31, this.home);
        int sortByHash = (this.sortBy.hashCode() + homeHash) * 31;
        int sortOrderHash = ((this.sortOrder.hashCode() + sortByHash) * 31 + (this.showHiddenFiles ? 1231 : 1237)) * 31;
        return ((this.filter.hashCode() + sortOrderHash) * 31 + (this.showFullPath ? 1231 : 1237)) * 31 + (this.allowFreeAccess ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text has the form FileConfiguration(mode=..., ..., allowFreeAccess=...); the last
        // value and the closing ')' are added by StringBuilders.appendBoolean.
        return StringBuilders.appendBoolean(new StringBuilder("FileConfiguration(mode=").append(this.mode).append(", home=").append(this.home)
                .append(", sortBy=").append(this.sortBy).append(", sortOrder=").append(this.sortOrder).append(", showHiddenFiles=").append(this.showHiddenFiles)
                .append(", filter=").append(this.filter).append(", showFullPath=").append(this.showFullPath).append(", allowFreeAccess="), this.allowFreeAccess, ')');
    }
}
