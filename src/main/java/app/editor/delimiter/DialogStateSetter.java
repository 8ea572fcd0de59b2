/*
 * Callback that writes one fixed value into a shared state holder, chosen by the mode given at
 * construction. Most modes store Boolean.TRUE or Boolean.FALSE. Modes 6 to 9 store the negation of
 * a search option read from the holder, and mode 27 stores null. Every mode returns the same
 * result object.
 */
package app.editor.delimiter;

import app.lang.settings.LanguageProvider;

import search.SearchOptions;

public final class DialogStateSetter implements g7.a_2 {
    public final int mode;
    public final R.X_2 state;

    /**
     * The holder must accept the value its mode writes: a Boolean for the flag and toggle modes,
     * and null for mode 27.
     */
    public DialogStateSetter(R.X_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object d() {
        // Every branch returns this same value.
        kotlin.Unit result = S6.j_2.a;
        R.X_2 state = this.state;
        // Modes 13 and 14 both store false, and modes 5 and 15 both store true. Any mode from 29
        // up, and any negative mode, takes default and stores true.
        switch (mode) {
            case 0:
                h7.j_2.f("$showInfo$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 1:
                h7.j_2.f("$showKeysDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 2:
                h7.j_2.f("$showKeysDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 3:
                h7.j_2.f("$showThemeDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 4:
                h7.j_2.f("$showConfirmClosingDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 5:
                h7.j_2.f("$showThemeDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 6:
                h7.j_2.f("$caseSensitive$delegate", state);
                // Toggle: the current value is read through SearchOptions and its negation is
                // written back, so false becomes true and true becomes false.
                state.setValue(!SearchOptions.caseSensitive(state));
                return result;
            case 7:
                h7.j_2.f("$regex$delegate", state);
                state.setValue(!SearchOptions.regex(state));
                return result;
            case 8:
                h7.j_2.f("$caseSensitive$delegate", state);
                // Modes 8 and 9 read through readCaseSensitive and readRegex, where modes 6 and 7
                // use caseSensitive and regex.
                state.setValue(!SearchOptions.readCaseSensitive(state));
                return result;
            case 9:
                h7.j_2.f("$regex$delegate", state);
                state.setValue(!SearchOptions.readRegex(state));
                return result;
            case 10:
                h7.j_2.f("$showMoreOpenSourceLicensesDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 11:
                h7.j_2.f("$showMoreOpenSourceLicensesDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 12:
                h7.j_2.f("$showExitConfirmationDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 13:
                h7.j_2.f("$showExitConfirmationDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 14:
                h7.j_2.f("$showExitConfirmationDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 15:
                h7.j_2.f("$showThemeDialog$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 16:
                h7.j_2.f("$showThemeDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 17:
                h7.j_2.f("$showThemeDialog$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 18:
                // Modes 18, 20, 22, 24 and 28 all store false under this label, while modes 19,
                // 21, 23, 25 and default store true.
                h7.j_2.f("$showIndentPrompt$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 19:
                {
                    h7.j_2.f("$showIndentPrompt$delegate", state);
                    int zeroK = LanguageProvider.zeroK;
                    state.setValue(Boolean.TRUE);
                    return result;
                }
            case 20:
                h7.j_2.f("$showIndentPrompt$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 21:
                {
                    h7.j_2.f("$showIndentPrompt$delegate", state);
                    int zeroK = LanguageProvider.zeroK;
                    state.setValue(Boolean.TRUE);
                    return result;
                }
            case 22:
                h7.j_2.f("$showIndentPrompt$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 23:
                {
                    h7.j_2.f("$showIndentPrompt$delegate", state);
                    int zeroK = LanguageProvider.zeroK;
                    state.setValue(Boolean.TRUE);
                    return result;
                }
            case 24:
                h7.j_2.f("$showIndentPrompt$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            case 25:
                {
                    h7.j_2.f("$showIndentPrompt$delegate", state);
                    int zeroK = LanguageProvider.zeroK;
                    state.setValue(Boolean.TRUE);
                    return result;
                }
            case 26:
                h7.j_2.f("$importing$delegate", state);
                state.setValue(Boolean.TRUE);
                return result;
            case 27:
                h7.j_2.f("$imports$delegate", state);
                // Only mode 27 clears the holder to null instead of writing a Boolean.
                state.setValue(null);
                return result;
            case 28:
                h7.j_2.f("$showIndentPrompt$delegate", state);
                state.setValue(Boolean.FALSE);
                return result;
            default:
                {
                    h7.j_2.f("$showIndentPrompt$delegate", state);
                    int zeroK = LanguageProvider.zeroK;
                    state.setValue(Boolean.TRUE);
                    return result;
                }
        }
    }
}
