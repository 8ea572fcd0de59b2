package app.ui;

import android.widget.TextView;

import com.daltalin.browser.BrowserWindow;

/**
 * Composable content lambdas (scope, composer, changed), chosen by kind: 4 the browser window's top bar actions,
 * 7 the file window's top bar actions (first the window, second its leading actions),
 * 12 the Java outline sheet (first the LanguageSettingsItem, second its outline entries),
 * 8 to 19 (not 12) a language's settings content (first the LanguageProvider, second its indent prompt state),
 * 20 a plan card of the pricing screen (first the price, second the plan label).
 */
public final class ScreenLambda implements g7.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ScreenLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        R.q_2 composer = (R.q_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        switch (this.kind) {
            case 4:
                ((BrowserWindow) this.first).renderContent((B.a0) scope, (Z.a_2) this.second, composer, changed & 14);
                return S6.j_2.a;
            case 7:
                if (this.second != null) {
                    ((Z.a_2) this.second).f(scope, composer, 0);
                }
                ((com.daltalin.filemanager.FileWindow) this.first).drawActions((windows.WindowScope) scope, composer, 0);
                return S6.j_2.a;
            case 12: {
                app.lang.settings.LanguageSettingsItem item = (app.lang.settings.LanguageSettingsItem) this.first;
                item.Editor(item.text, (java.util.ArrayList) this.second, null, (app.runtime.GroupComposer) composer, 0);
                return S6.j_2.a;
            }
            case 8: case 9: case 10: case 11: case 13: case 14: case 15: case 16: case 17: case 18: case 19:
                app.ui.marks.DirtyMark.languageSettings((app.lang.settings.LanguageProvider) this.first, (R.X_2) this.second, composer);
                return S6.j_2.a;
            case 20: {
                TextView label = new TextView(composer.getContext());
                label.setText((String) this.second);
                composer.emit(label);
                TextView price = new TextView(composer.getContext());
                price.setText((String) this.first);
                composer.emit(price);
                return S6.j_2.a;
            }
            default:
                throw new IllegalStateException("no content of kind " + this.kind);
        }
    }
}
