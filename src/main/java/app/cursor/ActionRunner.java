package app.cursor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Actions by kind: 0 redraws the view of a text after a cursor's line highlight moved (first the
 * CursorColorSpan, second the text); 7 takes a span attached by hand off its text (first the text,
 * second the span); 26 a CSS colour completion's swatch (first the CssColorItem, second the Context) shows the
 * colour's value; 15 opens a menu group (first its path, second the menu's level state); 16 runs a menu item (first
 * the menu's dismiss, second the MenuItem); 27 the browser's open-file action (first the page's file:// URL, second
 * the ActionListener) hands the file to the app's VIEW handlers, which open it in the editor; 23 the browser menu's
 * Desktop mode row (first the BrowserWindow, second the menu's StateBox) flips desktop mode as the row's checkbox
 * does (UiCallbackLambda kind 11).
 */
public final class ActionRunner implements g7.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActionRunner(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    /** The form with the kind last: 5 (a text, its RuleEngine) takes the engine's SpanRuleMarker off the text. */
    public ActionRunner(Object first, Object second, int kind) {
        this(first, kind, second);
    }

    @Override
    public Object d() {
        if (kind == 0) {
            // The cursor's line highlight (first) moved on the text (second): the view redraws.
            Object context = ((app.text.BatchEditable) second).getFirstSpanOfType(text.rendering.block.RenderContext.class);
            if (context != null) ((text.rendering.block.RenderContext) context).invalidate();
        } else if (kind == 7) {
            // A span attached by hand (second) is taken off the text (first) again.
            ((app.text.BatchEditable) first).removeSpan((app.editor.action.TextSpan) second);
        } else if (kind == 5) {
            // The engine's marker carries the engine's serial as its id.
            app.text.BatchEditable text = (app.text.BatchEditable) first;
            long serial = ((app.editor.action.TextSpan) second).getSerial();
            for (Object marker : kotlin.sequences.SequencesKt.asIterable(text.getSpans(app.dispatch.BaseRuleMarker.class))) {
                if (((app.dispatch.BaseRuleMarker) marker).markerId == serial) {
                    text.removeSpan((app.editor.action.TextSpan) marker);
                    break;
                }
            }
        } else if (kind == 15) {
            ((R.X_2) second).setValue(first);
        } else if (kind == 16) {
            ((g7.a_2) first).d();
            ((app.ui.menu.MenuItem) second).onClick.d();
        } else if (kind == 23) {
            boolean desktop = (Boolean) ((com.daltalin.browser.BrowserWindow) first).desktopMode.getValue();
            new UiCallbackLambda(first, 11, second).invoke(!desktop);
        } else if (kind == 26) {
            Toast.makeText((Context) second, String.format("#%08X", ((css.CssColorItem) first).value), Toast.LENGTH_SHORT).show();
        } else {
            com.daltalin.core.AppContext context = ((app.browser.ActionListener) second).context;
            context.intentManager.handle(new Intent(Intent.ACTION_VIEW, Uri.parse((String) first)));
        }
        return S6.j_2.a;
    }
}
