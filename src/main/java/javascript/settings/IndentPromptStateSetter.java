/*
 * Sets a shared boolean state that decides whether the indent prompt is shown, with the kind fixed
 * at construction choosing the value. d writes FALSE or TRUE into promptState and returns Unit, so
 * one class serves both the open and the dismiss actions. Only kinds 0 to 10 follow a strict even
 * and odd alternation; every other kind falls to the default branch.
 */
package javascript.settings;

import R.X_2;

import S6.j_2;

import app.lang.settings.LanguageProvider;

public final class IndentPromptStateSetter implements g7.a_2 {
	public final int kind;
	/**
	 * The only thing d changes; every branch writes to it through setValue.
	 */
	public final X_2 promptState;

	public IndentPromptStateSetter(X_2 promptState, int kind) {
		this.kind = kind;
		this.promptState = promptState;
	}

	@Override
	public final Object d() {
		kotlin.Unit unit = j_2.a;
		X_2 promptState = this.promptState;

		// Even kinds hide the indent prompt, odd kinds show it.
		switch (kind) {
			case 0:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			case 1: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}

			case 2:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			case 3: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}

			case 4:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			case 5: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}

			case 6:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			case 7: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}

			case 8:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			case 9: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}

			case 10:
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				promptState.setValue(Boolean.FALSE);
				return unit;

			// Covers 11 and every kind outside 0 to 10, so 12 and -2 also show the prompt even
			// though they are even.
			default: {
				h7.j_2.f("$showIndentPrompt$delegate", promptState);
				int zeroK = LanguageProvider.zeroK;
				promptState.setValue(Boolean.TRUE);
				return unit;
			}
		}
	}
}
