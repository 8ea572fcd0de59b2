package app.dispatch;

import app.grammar.Region;
import app.matching.MatchGroup;
import app.matching.MatchResult;
import app.matching.MatchSpan;
import app.regex.ComposeHelpers;
import java.io.Serializable;

/**
 * Frame that holds the locals of ComposeHelpers.layoutParagraph between resumptions: text, parent
 * span, regions, match spans, rule state, runner, collectors, the current match result and rule,
 * an AutoCloseable, sixteen int slots and a flag. Resuming stores the value in result, sets the
 * sign bit of label, and re-enters layoutParagraph with null and zero for every argument except
 * this frame, so that method must read its state from these fields.
 */
public final class RegionContinuation extends Z6.c_2 {
    public B7.i collector;
    public String text;
    public ParentSpan parent;
    public Region region;
    public MatchSpan matchSpan;
    public RuleState state;
    public TextQueryRunner runner;
    public h7.s_2 booleanRef;
    public Object objectSlot0;
    public Object objectSlot1;
    public B7.i collector2;
    public h7.w_2 objectRef;
    public Region region2;
    public MatchSpan matchSpan2;
    public String name;
    public AutoCloseable closeable;
    public MatchResult matchResult;
    public MatchingRule rule;
    public Object objectSlot2;
    public Serializable serializableSlot0;
    public Serializable serializableSlot1;
    public Object objectSlot3;
    public MatchGroup matchGroup;
    public int intSlot0;
    public int intSlot1;
    public int intSlot2;
    public int intSlot3;
    public int intSlot4;
    public int intSlot5;
    public int intSlot6;
    public int intSlot7;
    public int intSlot8;
    public int intSlot9;
    public int intSlot10;
    public int intSlot11;
    public int intSlot12;
    public int intSlot13;
    public int intSlot14;
    public int intSlot15;
    public boolean flag;
    public Object result;
    public int label;

    public RegionContinuation(X6.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the other 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.layoutParagraph(null, null, null, 0, 0, null, null, null, null, this);
    }
}
