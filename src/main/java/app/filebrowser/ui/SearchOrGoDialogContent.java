/*
 * Re-enters either the search dialog or the go-to dialog with a captured callback and dismiss
 * action. Kind 0 shows search and any other value shows go-to. One field holds the search or go
 * callback for both uses. Each branch null-checks its captures and passes the flags on with bit 0
 * set.
 */
package app.filebrowser.ui;

import app.compose.ComposeUtils;
import app.compose.GroupComposer;
import app.dialogs.FileManagerActions;
import app.lang.Checks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchOrGoDialogContent implements Function2 {
    public final int kind;
    public final Function1 onSearchOrGo;
    public final Function0 onDismissRequest;
    public final int flags;

    public SearchOrGoDialogContent(Function1 onSearchOrGo, Function0 onDismissRequest, int flags, int kind) {
        this.kind = kind;
        this.onSearchOrGo = onSearchOrGo;
        this.onDismissRequest = onDismissRequest;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        GroupComposer composer = (GroupComposer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                Function1 onSearchOrGo = this.onSearchOrGo;
                Checks.checkNotNullParameter("$onSearch", onSearchOrGo);
                Function0 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                // `flags | 1` sets bit 0. For example, 2 becomes 3 before `updateChangedFlags`.
                FileManagerActions.showSearchDialog(onSearchOrGo, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function1 onSearchOrGo = this.onSearchOrGo;
                Checks.checkNotNullParameter("$onGo", onSearchOrGo);
                Function0 onDismissRequest = this.onDismissRequest;
                Checks.checkNotNullParameter("$onDismissRequest", onDismissRequest);
                FileManagerActions.showGoToDialog(onSearchOrGo, onDismissRequest, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
