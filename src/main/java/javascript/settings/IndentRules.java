/*
 * Holds a list with one indent rule, named javascript.indent.rule.1, pairing { with }.
 */
package javascript.settings;

import app.indent.IndentRule;

import java.util.List;

public abstract class IndentRules {
	public static final List rules = j7.a_2.X(
			new IndentRule(
					"javascript.indent.rule.1",
					"{",
					"}"
			));
}
