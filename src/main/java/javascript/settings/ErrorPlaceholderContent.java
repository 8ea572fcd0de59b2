/*
 * Composable content that either skips drawing or draws one string resource as text; it is shared
 * through INSTANCE, and g always returns Unit.
 */
package javascript.settings;

import P.f3_2;

import R.q_2;

import S6.j_2;

import g7.e_2;

import s2.A_2;

public final class ErrorPlaceholderContent implements e_2 {
	public static final ErrorPlaceholderContent INSTANCE = new ErrorPlaceholderContent();

	@Override
	public final Object g(Object composerArg, Object changedArg) {
		q_2 composer = (q_2) composerArg;
		// Skip when the composer reports nothing changed, otherwise show the placeholder text.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
			composer.P();
		} else {
			f3_2.b(A_2.R(composer, 2131886643), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
		}
		return j_2.a;
	}
}
