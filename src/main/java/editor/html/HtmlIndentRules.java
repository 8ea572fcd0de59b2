/*
 * Holds the shared list of the two HTML indentation rules. One is built from a token condition and
 * a window condition, and the other is given the strings "{" and "}".
 */
package editor.html;

import app.cursor.WindowHolder;
import app.dispatch.FilterMapLambda;
import app.indent.IndentRule;

import collections.Collections2;

import conditions.IndentCondition;

import matchers.TokenPredicate;

import java.util.List;

public abstract class HtmlIndentRules {
   public static final List indentRules = Collections2.listOf(new IndentRule[]{
      new IndentRule("html.indent.rule.1", new IndentCondition(new TokenPredicate(10)), new IndentCondition(new WindowHolder(8, new FilterMapLambda(28)))), new IndentRule(
      "html.indent.rule.2", "{", "}")
   });
}
