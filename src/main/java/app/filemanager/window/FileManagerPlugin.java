/*
 * Plugs a file manager into the app's composable host: it draws a menu entry whose click runs a
 * remembered DispatchAction, passes layout-scope rendering to B_2.a, and opens a FileWindow when
 * the root group is reached and none is open. Each composable method follows one pattern. It opens
 * a restart group with a fixed key, then folds the caller's changed bits and composer.changed
 * checks into i. It skips when every tracked parameter reads unchanged and the composer allows
 * skipping. On exit it hands a non-null restart scope a block that carries the same arguments, so
 * the call can be re-run.
 */
package app.filemanager.window;

import slots.ComposableSlot;

import app.dispatch.DispatchAction;

import app.ui.ComposeLambda;
import app.ui.ComposeLambdaWrapper;
import app.ui.ComposeGroupScope;
import app.ui.SettingsHostBase;
import app.ui.ContentBlock;
import app.ui.RenderBlock;
import app.ui.menu.PathNodes;
import app.ui.menu.LayoutScope;

import app.ui.common.CollectionUtils;

import casts.Casts;

import checks.NullChecks;

import functions.Callable;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;

import runtime.ComposerEmpty;
import runtime.RestartScope;
import runtime.UiComposer;

import com.daltalin.core.AppContext;
import com.daltalin.core.CoreKeys;
import com.daltalin.core.BaseComposable;
import com.daltalin.filemanager.FileWindow;
import com.google.android.gms.internal.play_billing.B_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class FileManagerPlugin extends BaseComposable {

    /**
     * Held as passed in, with null rejected, and read only by showFiles.
     */
    public final List plugins;
    public final ComposableSlot cache;

    /**
     * Null context or plugins are rejected after super has already received the context, but
     * before any field of this class is set.
     */
    public FileManagerPlugin(AppContext appContext, List list) {
        super(appContext);
        NullChecks.checkNotNullParameter("context", appContext);
        NullChecks.checkNotNullParameter("plugins", list);
        this.plugins = list;
        // Created once per plugin; content invokes it on every non-skipped composition with the
        // lambda remembered under key -719083075.
        this.cache = new ComposableSlot(9);
    }

    @Override
    public final void content(R.q_2 composer0, int changed) {
        UiComposer composer = (UiComposer) composer0;
        int i;
        // Each parameter owns a field of the changed mask: bits 1-2 (mask 6) for the first, 4-5
        // (mask 48) for the second, 7-8 (mask 384) for the third; the higher bit means changed,
        // the lower means unchanged, and 0 means unknown, so composer.changed decides.
        composer.startRestartGroup(1844371827);
        if ((changed & 6) == 0) {
            i = (composer.changed(this) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Skips only when the slot reads unchanged (2) and bit 0, the force bit, is clear; e.g.
        // changed = 0 with this unchanged gives i = 2 and a skip, while changed = 1 gives i = 3
        // and the lambda runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableBlock rememberComposableLambda = ComposableLambdas.create(composer, -719083075, new ComposeLambda(5, this));
            this.cache.invoke(rememberComposableLambda, composer, 6);
        }
        // The block stores the original changed value, not i, so a restart replays exactly the
        // bits the caller sent.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBlock(changed, 8, this);
        }
    }

    @Override
    public final void renderInScope(PathNodes pathNodes, R.q_2 composer0, int changed) {
        UiComposer composer = (UiComposer) composer0;
        int i;
        NullChecks.checkNotNullParameter("<this>", pathNodes);
        composer.startRestartGroup(-1912330591);
        if ((changed & 6) == 0) {
            i = (composer.changed(pathNodes) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Second slot: 32 if this changed since the last pass, 16 if not.
        if ((changed & 48) == 0) {
            i |= composer.changed(this) ? 32 : 16;
        }
        // 19 covers the force bit plus both unchanged codes, so 18 means pathNodes (2) and this
        // (16) both read unchanged with no force; any other pattern draws the item.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is looked up on each pass that is not skipped; checkNotNullExpressionValue
            // throws if getString yields null.
            String string = this.context.getString(2131886190);
            NullChecks.checkNotNullExpressionValue("getString(...)", string);
            ComposableBlock composableLambda = FileManagerLambdas.icon;
            // The replaceable group wraps a remember: a new DispatchAction is built only when this
            // changed or the slot still holds the ComposerEmpty.value marker, so the click
            // callback keeps its identity across recompositions.
            composer.startReplaceableGroup(139352787);
            boolean changed2 = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == ComposerEmpty.value) {
                rememberedValue = new DispatchAction(10, this);
                composer.updateRememberedValue(rememberedValue);
            }
            Callable callable2 = (Callable) rememberedValue;
            // Closes the group opened for remember; start and end must stay paired or the
            // composer's group stack is left unbalanced.
            composer.end(false);
            // i & 14 forwards only pathNodes' bits as the first argument's flags, ORed with the
            // constant 24960 for the other arguments.
            CollectionUtils.menuItem(pathNodes, string, composableLambda, null, 1, false, callable2, composer, i & 14 | 24960, 20);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock(this, pathNodes, changed, 19);
        }
    }

    @Override
    public final void renderInLayoutScope(LayoutScope layoutScope, R.q_2 composer0, int changed) {
        UiComposer composer = (UiComposer) composer0;
        int i;
        NullChecks.checkNotNullParameter("<this>", layoutScope);
        composer.startRestartGroup(-786196592);
        if ((changed & 6) == 0) {
            i = (composer.changed(layoutScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Only layoutScope is tracked here (this is never passed to composer.changed), so the
        // single-slot test (i & 3) == 2 decides the skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            B_2.a(layoutScope, composer, i & 14);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock(this, layoutScope, changed, 18);
        }
    }

    @Override
    public final void onGroup(ComposeGroupScope composeGroupScope) {
        NullChecks.checkNotNullParameter("group", composeGroupScope);
        // Only the root group triggers this, and a FileWindow opens only when findAll lists none,
        // so repeated root events leave an existing window alone.
        if (composeGroupScope instanceof RootComposeGroup) {
            AppContext appContext = this.context;
            if (appContext.window.findAll(FileWindow.class).isEmpty()) {
                SettingsHostBase.openWindow(new FileWindow(appContext));
            }
        }
    }

    public final void showFiles(PathNodes pathNodes, File file, UiComposer composer, int changed) {
        int i;
        NullChecks.checkNotNullParameter("scope", pathNodes);
        NullChecks.checkNotNullParameter("file", file);
        composer.startRestartGroup(753001513);
        if ((changed & 6) == 0) {
            i = (composer.changed(pathNodes) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(file) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changed(this) ? 256 : 128;
        }
        // 147 = 128 + 16 + 2 + 1 and 146 = 128 + 16 + 2, so the body is skipped only when scope,
        // file and this all read unchanged and no force bit is set.
        if ((i & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterator it = this.plugins.iterator();
            if (it.hasNext()) {
                Casts.checkCast(it.next());
                CoreKeys companion = AppContext.Companion;
                throw null;
            }
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps pathNodes, file and the original changed value so a re-run
            // uses the same inputs.
            endRestartGroup.block = new ComposeLambdaWrapper(this, pathNodes, file, changed, 24);
        }
    }
}
