package app.grammar;

import app.dispatch.ContentRule;
import app.dispatch.EndPolicy;
import app.dispatch.EndRule;
import app.dispatch.StartRule;
import app.matching.TextPattern;

/**
 * A region of text between a start and an end match, coloured under its name as scope. Rules
 * registered under {@link #scope} apply inside it. Equality is identity: each region is one node
 * of its grammar.
 */
public class Region {
    public final String name;
    public final EndPolicy endPolicy;
    public final StartRule start;
    public final EndRule end;
    public final ContentRule scope;

    public Region(String name, TextPattern start, TextPattern end, EndPolicy endPolicy) {
        this.name = name;
        this.endPolicy = endPolicy;
        this.start = new StartRule(this, start);
        this.end = new EndRule(this, end);
        this.scope = new ContentRule(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
