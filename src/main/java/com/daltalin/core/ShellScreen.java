/*
 * Compose UI for a shell session. It draws the session toolbar and, when
 * AppComposeKt.showSubscription returns true, also a toolbar button and an alert dialog. Whether
 * the dialog is visible is one remembered boolean state. The button and dialog callbacks are
 * remembered DialogStateSetter instances over that state, so they stay the same object across
 * recompositions.
 */
package com.daltalin.core;

import compose.ComposeGroups;
import app.editor.delimiter.DialogStateSetter;
import features.AppComposeKt;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambdas;
import material.Dialogs;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.Composers;
import runtime.RestartScope;
import runtime.SnapshotPolicy;
import runtime.StateHolder;
import shell.ShellLambda;
import shell.ShellScreenUpdate;
import toolbar.ToolbarButtonKt;
import ui.MenuLambda;

public final class ShellScreen {
    public final AppContext session;

    public ShellScreen(AppContext appContext) {
        this.session = appContext;
    }

    /**
     * Draws the session toolbar. When showSubscription (confirm before exiting) is true, Back opens
     * a dialog, through remembered state, that asks before the app closes.
     */
    public final void Content(Composer composer, int i) {
        composer.startRestartGroup(-102300913);
        // When the caller gave no change info for this, it is worked out here: 4 if this changed
        // since the last composition, 2 if not.
        int i2 = (i & 6) == 0 ? (composer.changed(this) ? 4 : 2) | i : i;
        // When nothing changed and the composer allows skipping, the whole body is skipped and the
        // previous output is kept.
        if ((i2 & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            session.getToolbar().Content(composer, 0);
            if (AppComposeKt.showSubscription(composer)) {
                composer.startReplaceableGroup(1567954840);
                // The first composition sees the EMPTY sentinel and stores a new state that starts
                // at false; later recompositions get the same state object back.
                Object objRememberedValue = composer.rememberedValue();
                SnapshotPolicy empty = Composers.EMPTY;
                if (objRememberedValue == empty) {
                    objRememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE, SnapshotPolicy.DEFAULT);
                    composer.updateRememberedValue(objRememberedValue);
                }
                StateHolder stateHolder = (StateHolder) objRememberedValue;
                // The back handler is remembered so the same instance is passed to BackHandler on
                // every recomposition.
                Object objKey = ComposeGroups.nextRememberedValue(1567956791, composer, false);
                if (objKey == empty) {
                    objKey = new DialogStateSetter(stateHolder, 12);
                    composer.updateRememberedValue(objKey);
                }
                Function0 function0 = (Function0) objKey;
                composer.endReplaceableGroup(false);
                ToolbarButtonKt.toolbarButton(false, function0, composer, 48, 1);
                // Reading the state here subscribes this scope, so a change to it recomposes
                // Content and shows or hides the dialog.
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(1567983196);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new DialogStateSetter(stateHolder, 13);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer.endReplaceableGroup(false);
                    // Passes the remembered dismiss callback, two remembered composable slots
                    // built from this screen and from the state, and the DirtyMark title and text;
                    // the other arguments are null or zero.
                    Dialogs.alertDialog(function02, ComposableLambdas.remember(composer, 2031409725, new ShellLambda(9, this)), null, ComposableLambdas.remember(composer, 1408128123, new MenuLambda(stateHolder, 7)), null, DirtyMark.dialogTitle, DirtyMark.dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                }
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ShellScreenUpdate keeps the original flags i, so a later recomposition can call
            // Content again with them.
            restartScope.block = new ShellScreenUpdate(i, 6, this);
        }
    }
}
