/*
 * Rule that can build a TextMatcher over text and states a Precedence.
 */
package app.dispatch;

import app.matching.Precedence;
import app.matching.TextMatcher;

public abstract class MatchingRule extends Rule {
    public abstract Precedence getPrecedence();

    public abstract TextMatcher matcher2(String str);
}
