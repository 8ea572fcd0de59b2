/*
 * Composable settings page for the terminal. The constructor may rewrite stored theme preferences,
 * renderInLayoutScope draws a preference group with a title, icon and lambda content, and three
 * item functions draw the theme rows, the text size row and the common-keys switch. Each function
 * follows the same composer protocol: open a restart group, work out changed flags, skip the body
 * when the inputs are unchanged and the composer is skipping, then close the group. Closing
 * registers a SettingsScreenRenderer so that the function can be re-run alone. Click handlers are
 * cached in composer slots.
 */
package app.terminal;

import app.dispatch.CallbackFunction;

import app.ui.menu.LayoutScope;

import R.q_2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyValue;
import runtime.PreferenceEditor;
import runtime.ScopeUpdateScope;

import com.daltalin.core.AppContext;
import com.daltalin.core.BaseComposable;
import com.daltalin.terminal.R;

import components.PreferenceComponents;
import composables.ComposableLambda;
import app.settings.StringFormat2;
import functions.Callable;
import functions.Evaluator;
import intrinsics.Intrinsics;
import preferences.AppPreferences;
import resources.StringResources;
import app.ui.ComposeLambda;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SettingsScreen extends BaseComposable {
    public final List entries;
    public final String key;
    public final Map extras;

    public SettingsScreen(AppContext appContext, List list, String str, HashMap hashMap) {
        super(appContext);
        Intrinsics.checkNotNullParameter("context", appContext);
        this.entries = list;
        this.key = str;
        this.extras = hashMap;
        // Unless the context is ready, stored themes are reset to the default scheme
        if (!appContext.isReady()) {
            TerminalPreferences terminalPreferences = TerminalPreferences.instance;
            String string = AppPreferences.get(appContext).getString("com.daltalin.terminal.pref.light_theme", TerminalPreferences.defaultLightTheme);
            ColorSchemeParser colorSchemeParser = TerminalColorScheme.parser;
            TerminalColorScheme terminalColorScheme = TerminalColorScheme.WHITE_ON_BLACK;
            colorSchemeParser.getClass();
            // ColorSchemeParser.parse receives WHITE_ON_BLACK as its fallback argument, and a
            // write happens only when the parsed scheme differs from it. A stored default
            // therefore leaves preferences untouched, while another scheme, e.g. GREEN_ON_BLACK,
            // is overwritten with WHITE_ON_BLACK.
            if (ColorSchemeParser.parse(string, terminalColorScheme) != terminalColorScheme) {
                terminalPreferences.setLightTheme(appContext, terminalColorScheme);
            }
            // The dark theme goes through the same check independently, so either key, both keys
            // or neither may be rewritten.
            String string2 = AppPreferences.get(appContext).getString("com.daltalin.terminal.pref.dark_theme", TerminalPreferences.defaultDarkTheme);
            colorSchemeParser.getClass();
            if (ColorSchemeParser.parse(string2, terminalColorScheme) != terminalColorScheme) {
                terminalPreferences.setDarkTheme(appContext, terminalColorScheme);
            }
        }
    }

    @Override
    public final void renderInLayoutScope(LayoutScope layoutScope, q_2 composerArg, int i) {
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter("<this>", layoutScope);
        composer.startRestartGroup(-104336121);
        int i2;
        // When the caller's two scope bits (mask 6) are zero, this function checks layoutScope
        // itself and records 4 if it changed, 2 if not. The mask-48 bits are filled the same way
        // for this screen with 32 or 16.
        if ((i & 6) == 0) {
            i2 = (composer.changed(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        // Skips only when the flags show both inputs unchanged and bit 1 is clear. For example, i
        // = 0 with nothing changed gives 2 | 16 = 18, and (18 & 19) == 18, so a skipping composer
        // jumps to the group end.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags passed combine the layoutScope bits (i2 & 14) with a fixed constant. The
            // content lambda is wrapped with composableLambda under its own key.
            PreferenceComponents.preferenceGroup(layoutScope, StringResources.stringResource(composer, R.string.prefs_title), null, SettingsGroupIcon.icon, 0, ComposableLambda.composableLambda(composer, -166412505, new ComposeLambda(10, this)), composer, (i2 & 14) | 0x30c00, 10);
        }
        // endRestartGroup may return null, and then no re-run block is set. Otherwise the block
        // re-invokes this function through sectionId 0 with the original flags i, not the computed
        // i2.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsScreenRenderer(this, layoutScope, i, 0);
        }
    }

    /**
     * Draws the common-keys switch from getShowCommonKeys, using the same flag and skip protocol
     * as renderInLayoutScope.
     */
    public final void commonKeysItem(LayoutScope layoutScope, Composer composer, int i) {
        composer.startRestartGroup(-366560331);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(composer, R.string.prefs_show_common_keys);
            boolean showCommonKeys = TerminalPreferences.instance.getShowCommonKeys(composer);
            // The toggle callback is remembered in a replaceable group. It is rebuilt only when
            // this screen changed or the slot is still EMPTY, so other recompositions hand the
            // same Evaluator to switchPreference.
            composer.startReplaceableGroup(1270947985);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new CallbackFunction(27, this);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup(false);
            PreferenceComponents.switchPreference(layoutScope, stringResource, null, showCommonKeys, 0, (Evaluator) rememberedValue, composer, i2 & 14, 10);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run id 3 reaches this function again through the default case of
            // SettingsScreenRenderer.
            endRestartGroup.block = new SettingsScreenRenderer(this, layoutScope, i, 3);
        }
    }

    /**
     * Shows the current text size as the row's summary and, on click, runs SettingsClickAction
     * with id 2, which opens the size picker.
     */
    public final void textSizeItem(LayoutScope layoutScope, Composer composer, int i) {
        composer.startRestartGroup(1862510898);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(composer, R.string.prefs_text_size);
            // The summary is the size as decimal text, e.g. 18 becomes "18".
            String valueOf = String.valueOf(TerminalPreferences.instance.getTextSize(composer));
            composer.startReplaceableGroup(1495109298);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SettingsClickAction(this, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup(false);
            PreferenceComponents.actionPreference(layoutScope, stringResource, valueOf, null, 0, (Callable) rememberedValue, composer, i2 & 14, 12);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsScreenRenderer(this, layoutScope, i, 2);
        }
    }

    /**
     * Draws two rows, light theme then dark theme. Each shows the current scheme's label and runs
     * SettingsClickAction with id 0 or 1 on click.
     */
    public final void themeItems(LayoutScope layoutScope, Composer composer, int i) {
        composer.startRestartGroup(1392112439);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(layoutScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(this) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = StringResources.stringResource(composer, R.string.prefs_light_theme);
            TerminalPreferences terminalPreferences = TerminalPreferences.instance;
            String localizedString;
            // Labels are picked by ordinal 0 to 3, in the same order in which ThemeSetter maps
            // picker indexes 0 to 3 to schemes. Any other ordinal reaches invalidBranch, whose
            // result is thrown.
            int ordinal = terminalPreferences.getLightTheme(composer).ordinal();
            if (ordinal == 0) {
                localizedString = StringFormat2.localizedString(composer, -672893764, R.string.prefs_theme_white_on_black, composer, false);
            } else if (ordinal == 1) {
                localizedString = StringFormat2.localizedString(composer, -672891236, R.string.prefs_theme_black_on_white, composer, false);
            } else if (ordinal == 2) {
                localizedString = StringFormat2.localizedString(composer, -672888741, R.string.prefs_theme_white_on_blue, composer, false);
            } else if (ordinal == 3) {
                localizedString = StringFormat2.localizedString(composer, -672886244, R.string.prefs_theme_green_on_black, composer, false);
            } else {
                throw PreferenceEditor.invalidBranch(-672895623, composer, false);
            }
            // Each row has its own replaceable group and remembered slot, so the light and dark
            // callbacks are cached separately. emptyValue is fetched once and reused for both
            // checks.
            composer.startReplaceableGroup(-672883619);
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue emptyValue = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new SettingsClickAction(this, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup(false);
            // Both rows receive only the layoutScope bits of the flags.
            int i3 = i2 & 14;
            PreferenceComponents.actionPreference(layoutScope, stringResource, localizedString, null, 0, (Callable) rememberedValue, composer, i3, 12);
            // The dark row repeats the light row's steps, reading getDarkTheme instead.
            String stringResource2 = StringResources.stringResource(composer, R.string.prefs_dark_theme);
            int ordinal2 = terminalPreferences.getDarkTheme(composer).ordinal();
            String localizedString2;
            if (ordinal2 == 0) {
                localizedString2 = StringFormat2.localizedString(composer, -672876388, R.string.prefs_theme_white_on_black, composer, false);
            } else if (ordinal2 == 1) {
                localizedString2 = StringFormat2.localizedString(composer, -672873860, R.string.prefs_theme_black_on_white, composer, false);
            } else if (ordinal2 == 2) {
                localizedString2 = StringFormat2.localizedString(composer, -672871365, R.string.prefs_theme_white_on_blue, composer, false);
            } else if (ordinal2 == 3) {
                localizedString2 = StringFormat2.localizedString(composer, -672868868, R.string.prefs_theme_green_on_black, composer, false);
            } else {
                throw PreferenceEditor.invalidBranch(-672878216, composer, false);
            }
            composer.startReplaceableGroup(-672866244);
            boolean changed2 = composer.changed(this);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new SettingsClickAction(this, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceableGroup(false);
            PreferenceComponents.actionPreference(layoutScope, stringResource2, localizedString2, null, 0, (Callable) rememberedValue2, composer, i3, 12);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run id 1 maps back to themeItems.
            endRestartGroup.block = new SettingsScreenRenderer(this, layoutScope, i, 1);
        }
    }
}
