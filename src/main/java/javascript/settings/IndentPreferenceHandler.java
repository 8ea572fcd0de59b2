/*
 * Saves one JavaScript editor preference for the context held by a LanguageProvider, with kind
 * choosing which one. Kind 0 takes text, gets an Integer for it from q7.q_2.C and stores it as the
 * indent, returning true or false. Kinds 1 and 2 store the tabs and auto-delete-indent flags, and
 * every other kind stores the syntax-highlighting flag; each of these returns Unit.
 */
package javascript.settings;

import android.content.SharedPreferences;

import app.lang.settings.LanguageProvider;

import app.operations.BookmarkStore;

import com.daltalin.core.AppContext;

import S6.j_2;

public final class IndentPreferenceHandler implements g7.c_2 {
	public final int kind;
	public final LanguageProvider owner;

	public IndentPreferenceHandler(LanguageProvider owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object n(Object value) {
		kotlin.Unit unit = j_2.a;
		LanguageProvider provider = owner;

		switch (kind) {
			case 0: {
				String text = (String) value;
				h7.j_2.f("this$0", provider);
				h7.j_2.f("it", text);

				Integer intOrNull = q7.q_2.C(text);
				AppContext context = provider.context;
				boolean result;

				// A null result stores nothing and shows a message instead, returning false so the
				// caller can tell the value was rejected.
				if (intOrNull == null) {
					BookmarkStore.showMessage(context, 2131886341);
					result = false;
				} else {
					int indent = intOrNull.intValue();
					h7.j_2.f("context", context);
					SharedPreferences prefs = a.a_2.z(context);
					h7.j_2.c(prefs);
					SharedPreferences.Editor editor = prefs.edit();
					editor.putInt("com.daltalin.lang.javascript.pref.indent", indent);
					// apply updates the in-memory preferences at once and writes to disk in the
					// background, so later reads of the preferences see the new indent.
					editor.apply();
					result = true;
				}
				return result;
			}
			case 1: {
				boolean enabled = ((Boolean) value).booleanValue();
				h7.j_2.f("this$0", provider);
				int zeroK = LanguageProvider.zeroK;
				AppContext context2 = provider.context;
				R.m_2.w(context2, "context", context2, "com.daltalin.lang.javascript.pref.use_tabs_for_indenting", enabled);
				return unit;
			}
			case 2: {
				boolean enabled2 = ((Boolean) value).booleanValue();
				h7.j_2.f("this$0", provider);
				int zeroK = LanguageProvider.zeroK;
				AppContext context3 = provider.context;
				R.m_2.w(context3, "context", context3, "com.daltalin.lang.javascript.pref.auto_delete_indent", enabled2);
				return unit;
			}
			default: {
				boolean enabled3 = ((Boolean) value).booleanValue();
				h7.j_2.f("this$0", provider);
				int zeroK = LanguageProvider.zeroK;
				AppContext context4 = provider.context;
				R.m_2.w(context4, "context", context4, "com.daltalin.lang.javascript.pref.syntax_highlighting", enabled3);
				return unit;
			}
		}
	}
}
