/*
 * Replays one of three composable calls with captured arguments when g receives a composer and an
 * Integer. The first constructor always sets kind 0 and stores ScreenFlow arguments. The second
 * takes kind from the caller and stores file-dialog arguments: 1 selects the multiple-file dialog,
 * and the default branch selects the single-file dialog. The Object fields are shared slots whose
 * meaning depends on kind, so each branch casts them back to the types its target call expects.
 */
package app.ui.menu;

import app.ui.dialogs.FileDialogsKt;
import app.filebrowser.ui.FileConfiguration;
import app.filebrowser.ui.FileSelectionMode;
import app.filebrowser.ui.SelectMultipleFilesMode;
import app.filebrowser.ui.SelectSingleFileMode;
import app.ui.navigation.NavigationKt;
import app.subscription.SubscriptionViewModel;
import java.io.File;
import java.util.List;

public final class NavDialogLambda implements g7.e_2 {
    public final int kind;
    public final Object mode;
    public final Object title;
    public final Object items;
    public final Object target;
    public final Object config;
    public final g7.c_2 onSelect;
    public final g7.c_2 onDismissRequest;
    public final int changedBits;

    /**
     * Slots are filled out of name order: viewModel goes to mode, drawerContent to title, screens
     * to items, navScreen to target, onCancel to config and onFinish to onDismissRequest.
     */
    public NavDialogLambda(SubscriptionViewModel viewModel, g7.g_2 drawerContent, List screens, NavScreen navScreen, g7.c_2 onSelect, g7.c_2 onFinish, g7.a_2 onCancel, int changedBits) {
        this.kind = 0;
        this.mode = viewModel;
        this.title = drawerContent;
        this.items = screens;
        this.target = navScreen;
        this.onSelect = onSelect;
        this.onDismissRequest = onFinish;
        this.config = onCancel;
        this.changedBits = changedBits;
    }

    /**
     * The caller must pass a kind that matches the runtime type of mode: 1 for a
     * SelectMultipleFilesMode, or another non-zero value for a SelectSingleFileMode. Otherwise the
     * branch's cast throws ClassCastException.
     */
    public NavDialogLambda(FileSelectionMode mode, String title, String action, File dir, FileConfiguration config, g7.c_2 onSelect, g7.c_2 onDismissRequest, int changedBits, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.title = title;
        this.items = action;
        this.target = dir;
        this.config = config;
        this.onSelect = onSelect;
        this.onDismissRequest = onDismissRequest;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int i;
        R.q_2 composer;
        switch (this.kind) {
            case 0: {
                composer = (R.q_2) p1;
                ((Integer) p2).getClass();
                List list = (List) this.items;
                h7.j_2.f("$screens", list);
                g7.c_2 onFinish = this.onDismissRequest;
                h7.j_2.f("$onFinish", onFinish);
                // In this kind config carries the cancel callback, so it is cast to g7.a_2 rather
                // than FileConfiguration.
                g7.a_2 onCancel = (g7.a_2) this.config;
                h7.j_2.f("$onCancel", onCancel);
                i = 1;
                int changedBits = R.r_2.W(this.changedBits | i);
                // mode, title, target and onSelect are passed without an h7.j_2.f call;
                // changedBits is ORed with 1 first, so 0 becomes 1.
                NavigationKt.ScreenFlow((SubscriptionViewModel) this.mode, (g7.g_2) this.title, list, (NavScreen) this.target, this.onSelect, onFinish, onCancel, composer, changedBits);
                return S6.j_2.a;
            }
            case 1: {
                composer = (R.q_2) p1;
                ((Integer) p2).intValue();
                SelectMultipleFilesMode mode = (SelectMultipleFilesMode) this.mode;
                h7.j_2.f("$mode", mode);
                String cfg = (String) this.title;
                h7.j_2.f("$title", cfg);
                String action = (String) this.items;
                h7.j_2.f("$action", action);
                File file = (File) this.target;
                h7.j_2.f("$dir", file);
                FileConfiguration fileConfig = (FileConfiguration) this.config;
                h7.j_2.f("$config", fileConfig);
                g7.c_2 evaluator = this.onSelect;
                h7.j_2.f("$onSelect", evaluator);
                g7.c_2 evaluator2 = this.onDismissRequest;
                h7.j_2.f("$onDismissRequest", evaluator2);
                // Arguments reach the dialog in constructor order: mode, title, action, directory,
                // configuration and the two callbacks, followed by the composer and the adjusted
                // bits.
                FileDialogsKt.SelectMultipleFilesDialog(mode, cfg, action, file, fileConfig, evaluator, evaluator2, composer, R.r_2.W(this.changedBits | 1));
                return S6.j_2.a;
            }
            default: {
                composer = (R.q_2) p1;
                ((Integer) p2).intValue();
                SelectSingleFileMode mode = (SelectSingleFileMode) this.mode;
                h7.j_2.f("$mode", mode);
                String cfg = (String) this.title;
                h7.j_2.f("$title", cfg);
                String action = (String) this.items;
                h7.j_2.f("$action", action);
                File file = (File) this.target;
                h7.j_2.f("$dir", file);
                FileConfiguration fileConfig = (FileConfiguration) this.config;
                h7.j_2.f("$config", fileConfig);
                g7.c_2 evaluator = this.onSelect;
                h7.j_2.f("$onSelect", evaluator);
                g7.c_2 evaluator2 = this.onDismissRequest;
                h7.j_2.f("$onDismissRequest", evaluator2);
                FileDialogsKt.SelectSingleFileDialog(mode, cfg, action, file, fileConfig, evaluator, evaluator2, composer, R.r_2.W(this.changedBits | 1));
                return S6.j_2.a;
            }
        }
    }
}
