package app.settings;

import android.net.Uri;

import app.lang.settings.LanguageSettingsItem;
import app.text.EditableText2;
import app.ui.menu.LayoutScope;

import com.daltalin.core.AppContext;

/**
 * A language plugin of the editor (base of LanguageProvider): whether it supports a file, the per-file document it
 * makes, and its section of the settings screen (none unless overridden).
 */
public abstract class SpanMarker {
    public final AppContext context;

    protected SpanMarker(AppContext context) {
        this.context = context;
    }

    public abstract boolean isSupported(Uri uri);

    public abstract LanguageSettingsItem createDocument(Uri uri, EditableText2 text);

    public void drawIndentSettings(LayoutScope layoutScope, app.compose.runtime.Composer composer, int changed) {
    }
}
