/*
 * Builds one file row: c fills the two-bit field of the changed mask for each argument, then
 * builds three callbacks and passes them, with the stored state and config, to
 * MediaViewerScrollbar.FileListItem. Each callback is read from a composer slot with K() and is
 * rebuilt and stored with g0() only when the slot holds R.l_2.a, or a composer.i/g check on state
 * or onExpanded returns true, or the entry's bits equal 32.
 */
package app.filebrowser.ui;

import app.filebrowser.mode.BrowserMode;
import app.ui.menu.DialogActionRunner;
import app.ui.viewer.MediaViewerScrollbar;

public final class FileListRow implements g7.j_2 {
    public final FileConfiguration config;
    public final R.X_2 menuState;
    public final g7.c_2 onExpanded;
    public final SearchController state;

    public FileListRow(SearchController searchController, FileConfiguration fileConfiguration, g7.c_2 evaluator, R.X_2 mutableState) {
        this.state = searchController;
        this.config = fileConfiguration;
        this.onExpanded = evaluator;
        this.menuState = mutableState;
    }

    @Override
    public final Object c(Object modeObj, Object nodeObj, Object selectionObj, Integer index, Boolean selected, T0.e_2 dpValue, Object composerObj, Integer changed) {
        BrowserMode browserMode = (BrowserMode) modeObj;
        FileEntry fileEntry = (FileEntry) nodeObj;
        kotlinx.collections.immutable.ImmutableList nodeSelection = (kotlinx.collections.immutable.ImmutableList) selectionObj;
        int intValue = index.intValue();
        boolean booleanValue = selected;
        R.q_2 composer = (R.q_2) composerObj;
        int intValue2 = changed.intValue();
        h7.j_2.f("node", fileEntry);
        // A field is filled only while it is zero, taking its higher bit when the composer check
        // returns true and its lower bit otherwise. For example, when composer.g(fileEntry)
        // returns false, 16 is ORed in.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(browserMode) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.g(fileEntry) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            intValue2 |= composer.g(nodeSelection) ? 256 : 128;
        }
        if ((intValue2 & 3072) == 0) {
            intValue2 |= composer.e(intValue) ? 2048 : 1024;
        }
        if ((24576 & intValue2) == 0) {
            intValue2 |= composer.h(booleanValue) ? 16384 : 8192;
        }
        if ((196608 & intValue2) == 0) {
            intValue2 |= composer.d(dpValue.f) ? 131072 : 65536;
        }
        // 599187 keeps bit 0, bit 19 and the lower bit of each of the six fields (2, 16, 128,
        // 1024, 8192, 65536). The early branch therefore needs bit 0 clear, bit 19 set by the
        // caller, every field on its lower bit, and composer.B() true.
        if ((599187 & intValue2) == 599186 && composer.B()) {
            composer.P();
        } else {
            composer.V(1522191161);
            // The test is true only when the entry field holds exactly 32; for example 48 & 112 =
            // 48 fails it.
            boolean onClickChanged = composer.i(this.state) | (intValue2 & 112) == 32 | composer.g(this.onExpanded);
            Object cachedOnClick = composer.K();
            R.T_2 empty = R.l_2.a;
            if (onClickChanged || cachedOnClick == empty) {
                cachedOnClick = new DialogActionRunner(this.state, fileEntry, this.onExpanded, this.menuState, 4);
                composer.g0(cachedOnClick);
            }
            // DialogActionRunner is a Kotlin () -> Unit, not a g7.a_2: its invoke is handed on.
            g7.a_2 callable = ((kotlin.jvm.functions.Function0) cachedOnClick)::invoke;
            composer.t(false);
            composer.V(1522211949);
            boolean expandChanged = composer.i(this.state) | (intValue2 & 112) == 32;
            Object cachedOnExpanded = composer.K();
            if (expandChanged || cachedOnExpanded == empty) {
                cachedOnExpanded = new NodeSelectionHandler(this.state, fileEntry);
                composer.g0(cachedOnExpanded);
            }
            g7.c_2 evaluator = (g7.c_2) cachedOnExpanded;
            composer.t(false);
            composer.V(1522219589);
            boolean selectChanged = (intValue2 & 112) == 32 | composer.i(this.state);
            Object cachedOnSelected = composer.K();
            if (selectChanged || cachedOnSelected == empty) {
                cachedOnSelected = new NodeSelectionHandler(fileEntry, this.state);
                composer.g0(cachedOnSelected);
            }
            g7.c_2 evaluator2 = (g7.c_2) cachedOnSelected;
            composer.t(false);
            SearchController searchController = this.state;
            FileConfiguration fileConfiguration = this.config;
            float elevation = dpValue.f;
            // After the shift, each three-bit mask picks out one field: mode moves from bits 1-2
            // to 7-9 (896), and the float moves from 16-17 to 22-24 (29360128). A constant 8 is
            // ORed in as well.
            int shifted = intValue2 << 6;
            MediaViewerScrollbar.FileListItem(searchController, fileConfiguration, browserMode, fileEntry, nodeSelection, intValue, booleanValue, elevation, callable, evaluator, evaluator2, composer, (shifted & 896) | 8 | (shifted & 7168) | (57344 & shifted) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128), 0);
        }
        return S6.j_2.a;
    }
}
