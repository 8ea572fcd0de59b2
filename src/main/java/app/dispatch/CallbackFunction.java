package app.dispatch;

import app.filebrowser.ui.FileEntry;
import app.regex.ComposeHelpers;
import app.selection.BaseSelectionMode;

/**
 * One-argument callback shared by several parts; kind picks the body and target is what it captured.
 * 3: whether a viewport listener is the cursor drawer (target); 7: undoes a span action (target) on the
 * text; 15: whether a node is of the kind the selection mode (target) takes; 25: closes the paywall (target) once a
 * purchase is made; 27: stores the terminal settings' (target) show-common-keys switch.
 */
public final class CallbackFunction implements functions.Evaluator {
    public final int kind;
    public final Object target;

    public CallbackFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object n(Object value) {
        switch (this.kind) {
            case 15:
                return ComposeHelpers.matchesKind(((BaseSelectionMode) this.target).getVisibleKind(), (FileEntry) value);
            case 3:
                // whether a viewport listener is the cursor drawer (target)
                return value == this.target;
            case 7: {
                // undoes the changes of a span action (target) on the text, latest first
                java.util.List changes = ((app.editor.action.SpanAction) this.target).changes;
                for (int i = changes.size() - 1; i >= 0; i--) {
                    ((app.editor.action.SpanChange) changes.get(i)).undo((app.text.BatchEditable) value);
                }
                return S6.j_2.a;
            }
            case 25:
                // the paywall's last step (a purchase made): the paywall (target) closes
                ((com.daltalin.subscription.SubscriptionActivity) this.target).finish();
                return S6.j_2.a;
            case 27:
                app.terminal.TerminalPreferences.instance.setShowCommonKeys(((app.terminal.SettingsScreen) this.target).context,
                        (Boolean) value);
                return S6.j_2.a;
            default:
                throw new IllegalStateException("CallbackFunction kind " + this.kind);
        }
    }
}
