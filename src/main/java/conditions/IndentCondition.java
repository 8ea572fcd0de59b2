package conditions;

import app.matching.TextMatcher;

import patterns.CompiledIndentPattern;

import java.util.regex.Pattern;

/**
 * An indent pattern over markup tags: it matches a tag ("<name ...>" or "</name>") for which test (a Function1 of
 * the tag's text) answers true.
 */
public final class IndentCondition extends CompiledIndentPattern {
    private static final Pattern TAG = Pattern.compile("</?[\\w-]+(?:[^<>\"']|\"[^\"]*\"|'[^']*')*>");
    public final kotlin.jvm.functions.Function1 test;

    public IndentCondition(kotlin.jvm.functions.Function1 test) {
        this.test = test;
    }

    @Override
    public TextMatcher matcher(String text) {
        return new TextMatcher(TAG.matcher(text)) {
            @Override
            public boolean find(int from, int limit) {
                while (super.find(from, limit)) {
                    if (Boolean.TRUE.equals(test.invoke(matcher.group()))) {
                        return true;
                    }
                    from = matcher.end();
                }
                return false;
            }

            @Override
            public boolean lookingAt(int from, int limit) {
                return super.lookingAt(from, limit) && Boolean.TRUE.equals(test.invoke(matcher.group()));
            }
        };
    }
}
