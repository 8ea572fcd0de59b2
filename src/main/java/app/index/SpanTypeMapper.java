package app.index;

import functions.Evaluator;

/**
 * The class-name resolver TypeConverter uses by default: it keeps a name as it is written.
 */
public final class SpanTypeMapper implements Evaluator {
    public final int kind;

    public SpanTypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object resolve(Object name) {
        return name;
    }
}
