package app.ui.toolbar;

import app.filebrowser.ui.FileEntry;
import app.navigation.NavHierarchy;

import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Toolbar and file-browser helpers shared by several parts.
 */
public final class ToolbarButtonKt {
    /** Throws the failure a coroutine resumed with (kotlin.Result.throwOnFailure). */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same, under the name the subscription screens call. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The node's content read as an archive (zip, jar, tar, 7z's stream forms, ...), also when it is compressed
     * (tar.gz); null when it is not an archive.
     */
    public static ArchiveInputStream openArchive(FileEntry node) {
        try {
            ArchiveInputStream archive = archiveOf(node.openInputStream());
            if (archive == null) {
                archive = archiveOf(NavHierarchy.openStream(node));
            }
            return archive;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ArchiveInputStream archiveOf(InputStream raw) throws IOException {
        if (raw == null) {
            return null;
        }
        try {
            return new ArchiveStreamFactory().createArchiveInputStream(new BufferedInputStream(raw));
        } catch (ArchiveException e) {
            raw.close();
            return null;
        }
    }

    /** A navigation rail button: its label, marked when selected; a click runs onClick. */
    public static void ToolbarButton(app.ui.LicenseInfo scope, app.ui.IconSpec icon, String label, boolean selected,
            g7.a_2 onClick, R.q_2 composer, int changed) {
        P.s0_2.button(composer, selected ? "[" + label + "]" : label, onClick, null);
    }

    /** The Context of the composition (LocalContext). */
    public static android.content.Context localContext(R.q_2 composer) {
        return composer.getContext();
    }
    /**
     * The file browser's display options dialog, shown while its sorting flag (isLoading) is set: view mode (handed to
     * onConfigChange at once), sort field and order (OK hands them on, DialogActionRunner kind 3).
     */
    public static void ConfigDialog(app.filebrowser.ui.SearchController state, app.filebrowser.ui.FileConfiguration config,
            g7.c_2 onConfigChange, R.q_2 composer, int changed) {
        composer.W(-589215493);
        if ((Boolean) state.isLoading.getValue()) {
            android.content.Context context = composer.getContext();
            R.X_2 sortBy = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(config.sortBy, null));
            R.X_2 sortOrder = (R.X_2) composer.remember(null, (kotlin.jvm.functions.Function0) () -> R.r_2.N(config.sortOrder, null));
            android.widget.LinearLayout column = composer.linear(android.widget.LinearLayout.VERTICAL);
            composer.startNode(column);
            int[] modeLabels = {2131886642, 2131886651, 2131886677};
            // UiCallbackLambda kind 7: the configuration with the chosen mode.
            for (app.filebrowser.mode.BrowserMode each : app.filebrowser.mode.BrowserMode.values()) {
                radio(composer, config.mode == each, modeLabels[each.ordinal()],
                        () -> new app.cursor.UiCallbackLambda(onConfigChange, 7, config).invoke(each));
            }
            radio(composer, sortBy.getValue() == app.filebrowser.ui.SortField.NAME, 2131886655, new app.ui.menu.FlagSetter(sortBy, 12));
            radio(composer, sortBy.getValue() == app.filebrowser.ui.SortField.SIZE, 2131886669, new app.ui.menu.FlagSetter(sortBy, 18));
            radio(composer, sortBy.getValue() == app.filebrowser.ui.SortField.TIME, 2131886676, new app.ui.menu.FlagSetter(sortBy, 20));
            radio(composer, sortBy.getValue() == app.filebrowser.ui.SortField.TYPE, 2131886678, new app.ui.menu.FlagSetter(sortBy, 22));
            radio(composer, sortOrder.getValue() == app.filebrowser.ui.SortDirection.ASCENDING, 2131886608, new app.ui.menu.FlagSetter(sortOrder, 13));
            radio(composer, sortOrder.getValue() == app.filebrowser.ui.SortDirection.DESCENDING, 2131886632, new app.ui.menu.FlagSetter(sortOrder, 15));
            g7.a_2 dismiss = new app.filebrowser.ui.StateUpdateAction(state, 14);
            kotlin.jvm.functions.Function2 onSelect = (field, direction) -> {
                onConfigChange.n(app.filebrowser.ui.FileConfiguration.copy(config, null, (app.filebrowser.ui.SortField) field,
                        (app.filebrowser.ui.SortDirection) direction, null, 0x21));
                return kotlin.Unit.INSTANCE;
            };
            android.widget.LinearLayout buttons = composer.linear(android.widget.LinearLayout.HORIZONTAL);
            composer.startNode(buttons);
            P.s0_2.button(composer, context.getString(2131886859), dismiss, null);
            P.s0_2.button(composer, context.getString(2131886855), new app.ui.menu.DialogActionRunner(onSelect, dismiss, sortBy, sortOrder), null);
            composer.endNode();
            composer.endNode();
        }
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.filebrowser.ui.DialogContent(state, config, onConfigChange, changed, 0);
        }
    }

    /** The open dialog of a file chosen to open (the browser's pendingFile): Open hands it to onOpen; both buttons close. */
    public static void OpenDialog(app.filebrowser.ui.SearchController state, app.filebrowser.ui.FileConfiguration config,
            g7.c_2 onOpen, R.q_2 composer, int changed) {
        composer.W(1339370925);
        java.io.File file = (java.io.File) state.pendingFile.getValue();
        if (file != null) {
            android.content.Context context = composer.getContext();
            g7.a_2 dismiss = new app.filebrowser.ui.StateUpdateAction(state, 19);
            android.widget.LinearLayout column = composer.linear(android.widget.LinearLayout.VERTICAL);
            composer.startNode(column);
            new app.filebrowser.ui.FileNameHeader(file, 0).invoke(composer, 0);
            android.widget.LinearLayout buttons = composer.linear(android.widget.LinearLayout.HORIZONTAL);
            composer.startNode(buttons);
            P.s0_2.button(composer, context.getString(2131886859), dismiss, null);
            P.s0_2.button(composer, context.getString(2131886190), (g7.a_2) () -> {
                dismiss.d();
                onOpen.n(file);
                return S6.j_2.a;
            }, null);
            composer.endNode();
            composer.endNode();
        }
        R.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new app.filebrowser.ui.DialogContent(state, config, onOpen, changed, 1);
        }
    }

    private static void radio(R.q_2 composer, boolean selected, int label, g7.a_2 onClick) {
        android.widget.LinearLayout row = composer.linear(android.widget.LinearLayout.HORIZONTAL);
        composer.startNode(row);
        P.X1_2.a(selected, onClick, null, true, null, null, composer, 0);
        P.f3_2.b(composer.getContext().getString(label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        composer.endNode();
    }

    /** A short message line (a snackbar's text); duration is how long it shows, in milliseconds. */
    public static void Message(String message, long duration, R.q_2 composer, int changed) {
        text(composer, message);
    }

    /** A round badge showing one letter (a file type's icon). */
    public static void LetterIcon(char letter, long background, long foreground, e0.p_2 modifier, float size, R.q_2 composer,
            int changed, int defaults) {
        text(composer, String.valueOf(letter));
    }

    /** A button in a dialog's action row: its content is its label; a click runs onClick. */
    public static void ToolbarActionButton(int changed, R.q_2 composer, Z.a_2 content, e0.p_2 modifier, g7.a_2 onClick,
            boolean enabled) {
        P.s0_2.button(composer, composer.label(content, B.a0.a), onClick, modifier).setEnabled(enabled);
    }

    /** A list item: title and supporting text between the leading and trailing content; click and long click. */
    public static void TitledItem(Z.a_2 title, e0.p_2 modifier, g7.e_2 leadingContent, g7.e_2 trailingContent,
            g7.e_2 supportingContent, g7.a_2 onClick, g7.a_2 onLongClick, R.q_2 composer, int changed, int defaults) {
        android.widget.LinearLayout row = composer.linear(android.widget.LinearLayout.HORIZONTAL);
        composer.startNode(row);
        composer.content(leadingContent, null);
        String label = composer.label(title, null);
        String supporting = supportingContent == null ? "" : composer.label(supportingContent, null);
        android.widget.Button item = P.s0_2.button(composer, supporting.isEmpty() ? label : label + "\n" + supporting, onClick, modifier);
        longClick(item, onLongClick);
        composer.content(trailingContent, null);
        composer.endNode();
    }

    /** An icon button labelled for reading, followed by its content (its menu). */
    public static void ToolbarIconButton(o0.e_2 icon, String contentDescription, float alpha, Z.a_2 content, R.q_2 composer,
            int changed, int defaults) {
        text(composer, contentDescription);
        composer.content(content, null);
    }

    /**
     * An item of an overflow menu (its defaults mask has DropdownMenuItem's layout: enabled unless given, bit 32): a tap
     * closes the menu it is in (the scope holds its open state), then runs onClick.
     */
    public static void OverflowMenuItem(app.ui.menu.StateBox scope, g7.e_2 text, g7.a_2 onClick, e0.p_2 modifier,
            g7.e_2 leadingIcon, g7.e_2 trailingIcon, boolean enabled, R.q_2 composer, int changed, int defaults) {
        P.s0_2.d(text, (g7.a_2) () -> {
            scope.state.setValue(false);
            return onClick.d();
        }, modifier, leadingIcon, trailingIcon, enabled, null, null, null, composer, 0, defaults);
    }

    /** A toolbar action of the given width: its content is its label. */
    public static void ToolbarAction(float width, Z.a_2 content, g7.a_2 action, R.q_2 composer, int changed) {
        P.s0_2.button(composer, composer.label(content, B.a0.a), action, null);
    }

    /** A button showing an icon and a text; click, long click (double click counts as a click). */
    public static void ImageButton(o0.e_2 icon, String text, Object colors, g7.a_2 onLongClick, g7.a_2 onDoubleClick,
            g7.a_2 onClick, R.q_2 composer, int changed, int defaults) {
        longClick(P.s0_2.button(composer, text, onClick, null), onLongClick);
    }

    /** A button showing its content and a label; click and long click. */
    public static void ContentButton(Z.a_2 content, String label, float size, Object colors, g7.a_2 onLongClick,
            g7.a_2 onDoubleClick, g7.a_2 onClick, R.q_2 composer, int changed, int defaults) {
        longClick(P.s0_2.button(composer, label, onClick, null), onLongClick);
    }

    /** A text button. */
    public static void ToolbarButton(String label, Object modifier, kotlin.jvm.functions.Function0 onClick, R.q_2 composer,
            int changed, int defaults) {
        P.s0_2.button(composer, label, onClick, modifier);
    }

    private static void text(R.q_2 composer, String text) {
        android.widget.TextView view = new android.widget.TextView(composer.getContext());
        view.setText(text);
        composer.emit(view);
    }

    private static void longClick(android.widget.Button button, g7.a_2 onLongClick) {
        if (onLongClick != null) {
            button.setOnLongClickListener(v -> {
                onLongClick.d();
                return true;
            });
        }
    }
}
