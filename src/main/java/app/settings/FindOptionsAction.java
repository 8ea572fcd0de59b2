/*
 * No-argument action that runs a search for kind 0, or a replace for any other kind, in the
 * captured editor view with the captured search state. The case-sensitive and regex options are
 * read from their holders at the moment of invocation, so the action follows option changes made
 * after it was built.
 */
package app.settings;

import app.ui.menu.SearchState;

import h7.Intrinsics;

import widget.EditorView;

public final class FindOptionsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final R.X_2 $caseSensitive;
    public final SearchState $pattern;
    public final EditorView $editorView;
    public final R.X_2 $regex;

    public FindOptionsAction(EditorView editorView, SearchState searchState, R.X_2 caseSensitive, R.X_2 regex, int kind) {
        this.kind = kind;
        this.$editorView = editorView;
        this.$pattern = searchState;
        this.$caseSensitive = caseSensitive;
        this.$regex = regex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorView editorView = this.$editorView;
                Intrinsics.f("$editorView", editorView);
                SearchState searchState = this.$pattern;
                Intrinsics.f("$pattern", searchState);
                R.R0_2 caseSensitiveState = this.$caseSensitive;
                Intrinsics.f("$caseSensitive$delegate", caseSensitiveState);
                R.R0_2 regexState = this.$regex;
                Intrinsics.f("$regex$delegate", regexState);
                // The held values are cast to Boolean; a holder containing any other type fails
                // with ClassCastException before the search starts.
                find.FindDialogs.performSearch(editorView, searchState, (Boolean) caseSensitiveState.getValue(), (Boolean) regexState.getValue());
                return S6.Unit.INSTANCE;
            // Every kind other than 0 replaces, so kind 1 and kind 7 behave the same.
            default:
                EditorView editorView2 = this.$editorView;
                Intrinsics.f("$editorView", editorView2);
                SearchState searchState2 = this.$pattern;
                Intrinsics.f("$pattern", searchState2);
                R.R0_2 caseSensitiveState2 = this.$caseSensitive;
                Intrinsics.f("$caseSensitive$delegate", caseSensitiveState2);
                R.R0_2 regexState2 = this.$regex;
                Intrinsics.f("$regex$delegate", regexState2);
                find.FindDialogs.performReplace(editorView2, searchState2, (Boolean) caseSensitiveState2.getValue(), (Boolean) regexState2.getValue());
                return S6.Unit.INSTANCE;
        }
    }
}
