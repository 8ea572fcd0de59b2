/*
 * Builds file-manager settings and registers the file manager on an EditorBuilder.
 * createFileListState reads the view-mode preference and maps it to a BrowserMode, turns each
 * home-location spec into a HomeLocation, gathers the sort, hidden-file and full-path preferences,
 * and packs them with a FilterMapLambda into one FileConfiguration. configure adds a
 * FileManagerConfigLambda through EditorBuilder.add, puts FileWindowGroup.INSTANCE in windowGroups
 * and adds a FileManagerPluginLambda to initializers.
 */
package com.daltalin.filemanager;

import app.dispatch.FilterMapLambda;

import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.HomeLocation;
import filebrowser.HomeLocationSpec;
import app.filebrowser.ui.SortDirection;
import app.filebrowser.ui.SortField;

import filemanagerui.FileManagerConfigLambda;
import filemanagerui.FileManagerPluginLambda;
import filemanagerui.FileWindowGroup;

import app.filebrowser.mode.BrowserMode;

import R.q_2;

import locations.HomeLocationSource;

import app.navigation.NavHierarchy;

import T6.r_2;

import prefs.AppPreferences;

import com.daltalin.core.EditorBuilder;

import h7.j_2;

import java.util.ArrayList;

public final class ConfigurationKt {
    public static final FileConfiguration createFileListState(q_2 $composer) {
        $composer.V(469189502);
        $composer.V(1584460597);
        String mode = (String) NavHierarchy.rememberPreference(NavHierarchy.preferences($composer), "com.daltalin.filemanager.pref.show_files_as", AppPreferences.showFilesAsDefault, $composer, 48).getValue();
        BrowserMode state$iv$iv = BrowserMode.ICONS;
        // The preference string is checked against "icons" and then "tree"; any other value, such
        // as "list" or an unknown string, ends at BrowserMode.LIST.
        if (!j_2.a(mode, "icons")) {
            state$iv$iv = BrowserMode.TREE;
            if (!j_2.a(mode, "tree")) {
                state$iv$iv = BrowserMode.LIST;
            }
        }
        $composer.t(false);
        Iterable source$iv$iv$iv = (Iterable) HomeLocationSource.homeLocations($composer);
        ArrayList destination$iv$iv$iv = new ArrayList<>(r_2.q0(source$iv$iv$iv));
        // Home locations keep the order and count of the source; only path and label are carried
        // into each HomeLocation.
        for (HomeLocationSpec item$iv$iv$iv : (Iterable<HomeLocationSpec>) source$iv$iv$iv) {
            destination$iv$iv$iv.add(new HomeLocation(item$iv$iv$iv.path, item$iv$iv$iv.label));
        }
        SortField sortField = AppPreferences.sortField($composer);
        SortDirection sortDirection = AppPreferences.sortDirection($composer);
        boolean showHidden = AppPreferences.showHidden($composer);
        FilterMapLambda filterMap = new FilterMapLambda(26);
        boolean showFullPath = AppPreferences.showFullPath($composer);
        // The filter goes in as a method reference to FilterMapLambda(26).invoke, and the last
        // argument is fixed at true.
        FileConfiguration fileConfiguration = new FileConfiguration(state$iv$iv, destination$iv$iv$iv, sortField, sortDirection, showHidden, filterMap::invoke, showFullPath, true);
        $composer.t(false);
        return fileConfiguration;
    }

    public static final void configure(EditorBuilder $this$configure) {
        j_2.f("<this>", $this$configure);
        EditorBuilder.add($this$configure, new FileManagerConfigLambda($this$configure, null));
        FileWindowGroup group = FileWindowGroup.INSTANCE;
        j_2.f("group", group);
        $this$configure.windowGroups.add(group);
        FileManagerPluginLambda plugin = new FileManagerPluginLambda(2, null);
        $this$configure.initializers.add(plugin);
    }
}
