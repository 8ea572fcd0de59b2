package app.grammar;

import app.dispatch.BeginRule;
import app.dispatch.EndPolicy;
import app.dispatch.WhileRule;
import app.matching.TextPattern;
import app.matching.TextPatterns;

/**
 * A region opened by its begin match that goes on line by line while each next line starts with a
 * match of its while pattern; it ends at the start of the first line that does not.
 */
public class WhileRegion extends Region {
    public final BeginRule begin;
    public final WhileRule whileRule;

    public WhileRegion(String name, TextPattern begin, TextPattern whilePattern) {
        super(name, begin, TextPatterns.FALLBACK, EndPolicy.END_LAST);
        this.begin = new BeginRule(this, begin);
        this.whileRule = new WhileRule(this, whilePattern);
    }
}
